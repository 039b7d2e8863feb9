package com.lorlaza.aeris.tiles;

/**
 * Point data layers a map can show as markers.
 */
public enum AerisPointData {
	/**
	 * The value AerisMarker.setPointDataType uses to tag the layer a marker belongs to.
	 */
	LIGHTNING_STRIKES, STORM_CELLS, STORM_REPORTS, EARTHQUAKES, FIRE
}
