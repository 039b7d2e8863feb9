package com.google.android.maps;

import android.graphics.Canvas;

/**
 * Stands in for the old Google maps add-on's Overlay: something a MapView draws over the map.
 */
public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** Draws through the three-argument draw; false: no redraw is needed. */
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		draw(canvas, mapView, shadow);
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
