package com.lorlaza.aeris.maps.interfaces;

/**
 * Called with the position a user long pressed on the map.
 */
public interface OnAerisMapLongClickListener {
	/**
	 * Latitude comes first, then longitude, the same order as AerisLocation.
	 */
	void onMapLongClick(double lat, double longitude);
}
