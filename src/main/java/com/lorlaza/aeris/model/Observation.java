/*
 * Observation time, icon name and temperatures in Fahrenheit and Celsius, read from an ob object.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class Observation {
	public String dateTimeISO;
	public String icon;
	public Number tempF;
	public Number tempC;

	public Observation(JsonObject ob) {
		AerisResponse.fill(this, ob);
	}
}
