package com.lee.waterways2.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position as the location providers last knew it. It is read when the service is
 * made and again on each getLocation call.
 */
public class CurrentLocationService {

	/**
	 * Both start at 0 and keep the last fix found. If no fix is ever found they stay 0,0.
	 */
	private LocationManager locationManager;
	private double latitude;
	private double longitude;

	public CurrentLocationService(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Reads the last known location at once, so the getters already have a value before any
		// caller asks.
		getLocation();
	}

	/** True when GPS or network location is on. */
	public boolean canGetLocation() {
		// True does not mean a fix exists; getLocation can still return null.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/** The last known GPS location, else the network one, else null; a location found is kept. */
	public Location getLocation() {
		// Only reads the providers' cached fix and never asks for a fresh one. It needs the
		// location permission.
		Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
		return location;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
