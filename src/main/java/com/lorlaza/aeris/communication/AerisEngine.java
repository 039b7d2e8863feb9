/*
 * Keeps one shared set of client keys, the app's package name and the API's base address, and
 * every request reads them from it.
 */
package com.lorlaza.aeris.communication;

import android.content.Context;

import com.lorlaza.aeris.maps.R;

/**
 * Holds the keys every request is signed with and where the API lives (string aeris_api_url).
 */
public class AerisEngine {

	/**
	 * Stays null until initWithKeys runs, so getInstance returns null before then. Each later
	 * initWithKeys call replaces the instance.
	 */
	private static AerisEngine instance;

	private String clientId;
	private String clientSecret;
	private String appId;
	private String apiUrl;

	public static void initWithKeys(String clientId, String clientSecret, Context context) {
		instance = new AerisEngine();
		instance.clientId = clientId;
		instance.clientSecret = clientSecret;
		// The app id is the package name of the context passed in.
		instance.appId = context.getPackageName();
		instance.apiUrl = context.getString(R.string.aeris_api_url);
	}

	public static AerisEngine getInstance() {
		return instance;
	}

	public String getClientId() {
		return clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public String getAppId() {
		return appId;
	}

	public String getApiUrl() {
		return apiUrl;
	}
}
