/*
 * Profile member of a response item; only its tz value is read.
 */
package com.lorlaza.aeris.model;

public class Profile {
	public String tz;
}
