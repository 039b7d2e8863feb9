package com.lorlaza.aeris.model;

import com.google.gson.annotations.SerializedName;

/**
 * One forecast position of a storm cell.
 */
public class CellLocation {
	public double lat;
	/**
	 * "long" is a Java keyword, so the annotation maps it to lon.
	 */
	@SerializedName("long")
	public double lon;
}
