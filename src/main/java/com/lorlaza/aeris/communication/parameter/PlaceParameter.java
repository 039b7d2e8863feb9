package com.lorlaza.aeris.communication.parameter;

/**
 * The position to ask about, p=lat,lon.
 */
public class PlaceParameter extends Parameter {

	public PlaceParameter(double lat, double lon) {
		// Plain double text: 26.12 and -80.1 give "26.12,-80.1". The comma is encoded later.
		super("p", lat + "," + lon);
	}
}
