package com.lorlaza.aeris.tiles;

/**
 * Polygon data layers a map can show.
 */
public enum AerisPolygonData {
	/**
	 * WARNINGS is the only polygon layer.
	 */
	WARNINGS
}
