package com.lee.waterways2.maps.overlays;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;

/**
 * The overlay item type of the all-pins map's sites overlay.
 */
public class CustomItem extends OverlayItem {

	/**
	 * Same as OverlayItem; the subclass only gives the sites overlay its own item type.
	 */
	public CustomItem(GeoPoint point, String title, String snippet) {
		super(point, title, snippet);
	}
}
