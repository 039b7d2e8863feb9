package com.google.android.gms.common;

/**
 * Stands in for the Play services ConnectionResult: the result codes of the services check.
 */
public class ConnectionResult {

	public static final int SUCCESS = 0;
}
