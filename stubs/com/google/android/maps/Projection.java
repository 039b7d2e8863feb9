package com.google.android.maps;

import android.graphics.Point;

/**
 * Stands in for the old Google maps add-on's Projection: from a point to its screen pixels.
 */
public interface Projection {

	/**
	 * Unlike the real interface, this has no fromPixels.
	 */
	Point toPixels(GeoPoint in, Point out);
}
