/*
 * Maps each endpoint to the path segment that Endpoint.getCode writes at the start of a request
 * path. Some segments contain a slash for sub-endpoints, e.g. OBSERVATIONS_ARCHIVE gives
 * observations/archive.
 */
package com.lorlaza.aeris.communication;

/**
 * The EndpointType enum contains the Endpoints of Aeris weather data that you
 * can request.
 * 
 * 
 */
public enum EndpointType {

	/**
	 * Endpoint.getEndpointType reports CUSTOM whenever a custom name was given, and
	 * Endpoint.getCode then uses that name instead of this code.
	 */
	CUSTOM("custom"),

	/**
	 * PERMISSIONS maps to the oauth2 path, not to a segment matching its name.
	 */
	OBSERVATIONS("observations"), OBSERVATIONS_ARCHIVE("observations/archive"), OBSERVATIONS_RECENT("observations/recent"), FORECASTS(
			"forecasts"), ADVISORIES("advisories"), PLACES(
			"places"), PLACES_POSTALCODES("places/postalcodes"), PLACES_AIRPORTS("places/airports"), RECORDS("records"), STORMECELLS("stormcells"), STORMREPORTS("stormreports"), SUNMOON(
			"sunmoon"), SUNMOON_MOONPHASES("sunmoon/moonphases"), TIDES(
					"tides"), TIDES_STATIONS("tides/stations"), VERSION("version"), FIRES("fires"), COUNTRIES("countries"), EARTHQUAKES("earthquakes"), NORMALS("normals"), NORMALS_STATIONS("normals/stations"), LIGHTNING("lightning"), PERMISSIONS("oauth2");
	
	private String code;

	private EndpointType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	
	// every endpoint currently accepts any action
	public boolean isActionSupported(Action action) {
		// The listed observation cases fall through to default, so they get no separate result.
		switch (this) {
		case OBSERVATIONS:
		case OBSERVATIONS_ARCHIVE:
		case OBSERVATIONS_RECENT:
		default:
			return true;

		}
	}

}
