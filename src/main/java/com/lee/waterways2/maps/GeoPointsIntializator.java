package com.lee.waterways2.maps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * A set of map points with their descriptions, and the pin drawable of the set.
 */
public interface GeoPointsIntializator {

	/**
	 * Called on every createCustomCoordinates call. The keys are in decimal degrees.
	 */
	HashMap<ExtendedGeoPoint, GeoPointDescription> generateGeoCoordinates();

	Drawable getDrawablePin(Resources res);
}
