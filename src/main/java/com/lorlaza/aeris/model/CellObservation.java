/*
 * Storm cell observation, including hail probability, read from an ob object by field name.
 */
package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

public class CellObservation {
	public Number tvs;
	public Number mda;
	public Hail hail;
	public String radarID;
	public String cellID;

	public static class Hail {
		public Number prob;
	}

	public CellObservation(JsonObject ob) {
		AerisResponse.fill(this, ob);
	}
}
