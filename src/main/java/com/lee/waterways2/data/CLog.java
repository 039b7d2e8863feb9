package com.lee.waterways2.data;

/**
 * Holds logging switches and the tag only; the private constructor prevents instantiation.
 */
public class CLog {

    private CLog() {}

    // CHANGEME: Set to true when building debug builds.
    // Change to false when building release builds.
    public static final boolean LOG_I_ENABLED = true;

    // Please change this to something quick for the version of this app
    public static final String TAG = "iBuyweSell";

}
