/*
 * Earthquake report fields copied from a report object by matching member names.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class EarthquakeReport {
	public String type;
	public Number mag;
	public String dateTimeISO;
	public String location;

	public EarthquakeReport(JsonObject report) {
		AerisResponse.fill(this, report);
	}
}
