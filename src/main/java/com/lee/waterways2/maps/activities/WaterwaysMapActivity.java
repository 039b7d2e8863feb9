/*
 * Supplies the map settings for a waterways map built on TileProviderAndProjectionDemo: a fixed
 * centre, a green marker drawable and three coloured point sets. Each colour getter wraps a
 * different GeoPointsIntializator in a fresh GeoPointsCreator and returns the HashMap that
 * createCustomCoordinates builds, so every call rebuilds its map.
 */
package com.lee.waterways2.maps.activities;

import android.graphics.drawable.Drawable;

import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.maps.GeoPointsIntializator;
import com.lee.wateryways.reefs.maps.LeeWaterwayGeoPointsCreator;
import com.lee.wateryways.reefs.maps.ReefsGeoPointsCreator;
import com.lee.wateryways.reefs.maps.ShipwrecksGeoPointsCreator;

import java.util.ArrayList;
import java.util.HashMap;

public class WaterwaysMapActivity extends TileProviderAndProjectionDemo {
	
	
	@Override
	public String[] getCenterCoordinates() {
	    String[] res = {"26.503292",
		    		    "-82.032353"};
	    return res;
	}
	
    @Override
    protected Drawable getMarkerPin() {
        return getResources().getDrawable(R.drawable.green_marker_pin);
    }

	@Override
	protected ArrayList<OverlayItem> getGeoPointsForMap() {
		// No OverlayItem list is built here; the points this activity defines come only from the
		// three colour getters below.
		return null;
	}
	
	@Override
	protected HashMap<ExtendedGeoPoint, GeoPointDescription> getGreenGeoPoints() {
		GeoPointsIntializator pointInitializator = new LeeWaterwayGeoPointsCreator();
		GeoPointsCreator pointCreator = new GeoPointsCreator(pointInitializator);
		return pointCreator.createCustomCoordinates();
	}
	
	@Override
	protected HashMap<ExtendedGeoPoint, GeoPointDescription> getRedGeoPoints() {
		// Red points come from the reef creator and purple from the shipwreck creator below; only
		// the initializer differs between the three getters.
		GeoPointsIntializator pointInitializator = new ReefsGeoPointsCreator();
		GeoPointsCreator pointCreator = new GeoPointsCreator(pointInitializator);
		return pointCreator.createCustomCoordinates();
	}
	
	@Override
	protected HashMap<ExtendedGeoPoint, GeoPointDescription> getPurpleGeoPoints() {
		GeoPointsIntializator pointInitializator = new ShipwrecksGeoPointsCreator();
		GeoPointsCreator pointCreator = new GeoPointsCreator(pointInitializator);
		return pointCreator.createCustomCoordinates();
	}
	
}
