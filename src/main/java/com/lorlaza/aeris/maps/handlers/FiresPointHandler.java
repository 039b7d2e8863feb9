/*
 * Turns every fire item into a FIRE marker. The marker's title is the report id, and its snippet
 * comes from the shared getSnippet format.
 */
package com.lorlaza.aeris.maps.handlers;

import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisMarkerType;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.response.FiresResponse;
import com.lorlaza.aeris.tiles.AerisPointData;

/**
 * Handles translating the response for SmartPoints Fires
 *
 */
public class FiresPointHandler extends AerisPointHandler {

	public FiresPointHandler(AerisMapView mapView) {
		super(mapView, AerisPointData.FIRE);
	}

	@Override
	AerisMarker getMarkerFromData(AerisDataJSON data) {
		FiresResponse fResponse = new FiresResponse(data);
		AerisMarker marker = new AerisMarker(fResponse.getLocation(), AerisMarkerType.FIRE, data);
		String snippet = getSnippet(fResponse.getReport().dateTimeISO, fResponse.getReport().location, fResponse.getPlace().state);
		// The report id serves as the title; there is no separate name field.
		marker.setTitleAndSnippet(fResponse.getReport().id, snippet);
		marker.setPointDataType(AerisPointData.FIRE);
		return marker;
	}
}
