/*
 * Reads a lightning strike's timestamp from an observation object.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class LightningObservation {
	public Number timestamp;

	public LightningObservation(JsonObject ob) {
		AerisResponse.fill(this, ob);
	}
}
