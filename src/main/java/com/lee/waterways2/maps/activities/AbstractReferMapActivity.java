/*
 * Configures a pinpoint map with reef points as its red points, a fixed center and a green marker
 * pin.
 */
package com.lee.waterways2.maps.activities;

import android.graphics.drawable.Drawable;

import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.maps.GeoPointsIntializator;
import com.lee.wateryways.reefs.maps.ReefsGeoPointsCreator;

import java.util.ArrayList;
import java.util.HashMap;

public class AbstractReferMapActivity extends ReferMapPinpointView {

	@Override
	public String[] getCenterCoordinates() {
		// Two fixed coordinates as strings, returned on every call.
		return new String[] {"26.46915", "-82.33965" };
	}

	@Override
	protected HashMap<ExtendedGeoPoint, GeoPointDescription> getRedGeoPoints() {
		// Builds a fresh point map on each call through a GeoPointsCreator wrapping the reef
		// initializator.
		GeoPointsIntializator initializator = new ReefsGeoPointsCreator();
		GeoPointsCreator util = new GeoPointsCreator(initializator);
		return util.createCustomCoordinates();
	}
	
	@Override
	protected ArrayList<OverlayItem> getGeoPointsForMap() {
		// Returns null rather than an empty list.
		return null;
	}
	

	@Override
	protected Drawable getMarkerPin() {
		return getResources().getDrawable(R.drawable.green_marker_pin);
	}
	


	
}
