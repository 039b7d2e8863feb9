package com.lorlaza.aeris.model;

/**
 * Where the answer lies from the requested position: bearing in degrees and distance.
 */
public class RelativeTo {
	/**
	 * Number fields stay null when absent, whereas primitives would read as 0.
	 */
	public Number bearing;
	public Number distanceKM;
	public Number distanceMI;
}
