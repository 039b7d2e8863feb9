/*
 * Starts the Aeris weather engine with the client id and secret once, when the application process
 * starts, before any Aeris map or data call runs.
 */
package com.lee.waterways2.maps.activities;

import android.app.Application;
import android.content.Context;

import com.lorlaza.aeris.communication.AerisEngine;

/**
 * Base application class. Initializes the Aeris Engine, {@link AerisEngine}.
 */
public class BaseApplication extends Application {

	private static final int REQUEST_NTF_SERVICE = 10;
	String aeris_client_id = "YOUR_AERIS_CLIENT_ID";
	String aeris_client_secret = "YOUR_AERIS_CLIENT_SECRET";
	
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // A failure is only printed, so the app still starts without a working engine.
            AerisEngine.initWithKeys(aeris_client_id, aeris_client_secret, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void enableNotificationService(Context context, boolean enabled) {
	}
	
}
