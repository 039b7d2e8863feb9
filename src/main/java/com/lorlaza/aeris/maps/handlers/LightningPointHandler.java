/*
 * Turns each lightning item into a marker whose type is chosen from the strike time by
 * lightningFromTime.
 */
package com.lorlaza.aeris.maps.handlers;

import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisMarkerType;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.response.LightningResponse;
import com.lorlaza.aeris.tiles.AerisPointData;

/**
 * Handles translating the response for SmartTiles information related to Lightning
 *
 */
public class LightningPointHandler extends AerisPointHandler {

	public LightningPointHandler(AerisMapView mapView) {
		super(mapView, AerisPointData.LIGHTNING_STRIKES);
	}

	@Override
	AerisMarker getMarkerFromData(AerisDataJSON data) {
		LightningResponse reports = new LightningResponse(data);
		// Both the observation and its timestamp must be present, because the marker type depends
		// on the time; for example, 120 seconds becomes 120000 milliseconds.
		if (reports.getLightningObservation() != null && reports.getLightningObservation().timestamp != null) {
			// timestamp is in seconds, marker type expects milliseconds
			return new AerisMarker(reports.getLocation(),
								   AerisMarkerType.lightningFromTime(
										   reports.getLightningObservation().timestamp.longValue() * 1000L), data);
		}
		// The base handleResponse drops null results, so strikes with no time are not shown.
		return null;
	}
}
