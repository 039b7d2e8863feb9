/*
 * Has no fields, so filling it from a report object sets nothing.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class StormReport {

	public StormReport(JsonObject report) {
		AerisResponse.fill(this, report);
	}
}
