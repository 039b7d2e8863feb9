package com.lee.waterways2.maps;

import com.google.android.maps.GeoPoint;

/**
 * A map point in decimal degrees. Both getter pairs give degrees, ready for LatLng; getGeoPoint
 * gives the same point in micro-degrees. Points with the same coordinates are equal map keys.
 */
public class ExtendedGeoPoint {

	private final double mLatitudeE6;
	private final double mLongitudeE6;

	public ExtendedGeoPoint(double latitude, double longitude) {
		mLatitudeE6 = latitude;
		mLongitudeE6 = longitude;
	}

	public double getmLatitudeE6() {
		return mLatitudeE6;
	}

	public double getmLongitudeE6() {
		return mLongitudeE6;
	}

	public double getmLatitudeE61() {
		return mLatitudeE6;
	}

	public double getmLongitudeE61() {
		return mLongitudeE6;
	}

	public GeoPoint getGeoPoint() {
		return new GeoPoint((int) Math.round(mLatitudeE6 * 1E6), (int) Math.round(mLongitudeE6 * 1E6));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ExtendedGeoPoint && ((ExtendedGeoPoint) o).mLatitudeE6 == mLatitudeE6
				&& ((ExtendedGeoPoint) o).mLongitudeE6 == mLongitudeE6;
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(mLatitudeE6) + Double.hashCode(mLongitudeE6);
	}
}
