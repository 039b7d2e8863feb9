/*
 * Shows shipwreck sites through AbstractMapActivityShipwrecksMap with green pins. The points come
 * as a coordinate-to-description map from createCustomCoordinates on a GeoPointsCreator built with
 * ShipwrecksGeoPointsCreator, and the map centres on the same fixed point as
 * ShipwrecksMapActivity.
 */
package com.lee.waterways2.maps.activities;

import android.graphics.drawable.Drawable;

import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.maps.GeoPointsIntializator;
import com.lee.wateryways.reefs.maps.ShipwrecksGeoPointsCreator;

import java.util.ArrayList;
import java.util.HashMap;

public class ShipwrecksMapActivity2 extends AbstractMapActivityShipwrecksMap {

  @Override
  public String[] getCenterCoordinates() {
    return new String[] { "26.111294", "-82.785394" };

  }

  @Override
  protected Drawable getMarkerPin() {
    return getResources().getDrawable(R.drawable.green_marker_pin);
  }

  @Override
  protected HashMap<ExtendedGeoPoint, GeoPointDescription> getPurpleGeoPoints() {
    // The empty map made here is replaced by the creator's result on the next lines.
    HashMap<ExtendedGeoPoint, GeoPointDescription> purpleGeoPointsForMap = new HashMap<ExtendedGeoPoint, GeoPointDescription>();
    GeoPointsIntializator initializator = new ShipwrecksGeoPointsCreator();
    GeoPointsCreator util = new GeoPointsCreator(initializator);
    purpleGeoPointsForMap = util.createCustomCoordinates();
    return purpleGeoPointsForMap;
  }

	@Override
	protected ArrayList<OverlayItem> getGeoPointsForMap() {
		// Returns null because this screen's points come from getPurpleGeoPoints instead of an
		// overlay list.
		return null;
	}

}
