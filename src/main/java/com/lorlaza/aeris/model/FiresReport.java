/*
 * Fire report id, time and location, read from a report object.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class FiresReport {
	public String id;
	public String dateTimeISO;
	public String location;

	public FiresReport(JsonObject report) {
		AerisResponse.fill(this, report);
	}
}
