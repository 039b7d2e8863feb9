package com.lee.waterways2.maps;

import com.google.android.maps.GeoPoint;

/**
 * A map point in decimal degrees, ready for LatLng; getGeoPoint gives the same point in
 * micro-degrees. Points with the same coordinates are equal map keys.
 */
public class ExtendedGeoPoint {

	private final double latitude;
	private final double longitude;

	public ExtendedGeoPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public GeoPoint getGeoPoint() {
		// Rounded micro-degrees: 51.5074 becomes 51507400. 180 degrees is 180000000, which fits in
		// an int.
		return new GeoPoint((int) Math.round(latitude * 1E6), (int) Math.round(longitude * 1E6));
	}

	@Override
	public boolean equals(Object o) {
		// Exact comparison: 51.5 and 51.50000001 are different keys.
		return o instanceof ExtendedGeoPoint && ((ExtendedGeoPoint) o).latitude == latitude
				&& ((ExtendedGeoPoint) o).longitude == longitude;
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
	}
}
