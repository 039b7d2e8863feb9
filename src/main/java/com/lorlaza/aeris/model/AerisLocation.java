package com.lorlaza.aeris.model;

import com.google.gson.annotations.SerializedName;

/**
 * A position as the API sends it: "lat" and "long".
 */
public class AerisLocation {
	public double lat;
	/**
	 * "long" is a Java keyword, so the annotation maps it to lon.
	 */
	@SerializedName("long")
	public double lon;
}
