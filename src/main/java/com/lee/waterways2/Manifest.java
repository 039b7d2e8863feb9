package com.lee.waterways2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Permission names declared by the app manifest, exposed as string constants.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE="com.lee.waterways2.permission.MAPS_RECEIVE";
    }
}
