/*
 * Shows shipwreck sites through AbstractMapActivity. The overlay items come from a
 * GeoPointsCreator built with ShipwrecksGeoPointsCreator, and the map centres on a fixed point at
 * zoom 9 with blue pins.
 */
package com.lee.waterways2.maps.activities;

import android.graphics.drawable.Drawable;

import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.maps.GeoPointsIntializator;
import com.lee.wateryways.reefs.maps.ShipwrecksGeoPointsCreator;

import java.util.ArrayList;

public class ShipwrecksMapActivity extends AbstractMapActivity {

  @Override
  protected ArrayList<OverlayItem> getGeoPointsForMap() {
    ArrayList<OverlayItem> purpleGeoPointsForMap = new ArrayList<OverlayItem>();
    GeoPointsIntializator initializator = new ShipwrecksGeoPointsCreator();
    GeoPointsCreator util = new GeoPointsCreator(initializator);
    purpleGeoPointsForMap = util.createGeoPoints(getResources());
    return purpleGeoPointsForMap;
  }

  @Override
  public String[] getCenterCoordinates() {
    // Latitude first, then longitude, both given as decimal-degree strings.
    return new String[] { "26.111294", "-82.785394" };
  }

  @Override
  protected int getZoomLevel() {
    return 9;
  }

  @Override
  protected Drawable getMarkerPin() {
    return getResources().getDrawable(R.drawable.marker_pin_blue);
  }

  @Override
	protected void prepareDisclaimer() {
		// Left empty so this map never shows the disclaimer dialog.
		return;
	}
}
