/*
 * Turns each earthquake item into a marker whose type comes from the quake's type code. The title
 * holds the magnitude and the type, and the snippet holds the time, location and state. Items with
 * no report or no type give null, and the base handleResponse skips them.
 */
package com.lorlaza.aeris.maps.handlers;

import android.annotation.SuppressLint;

import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisMarkerType;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.response.EarthquakesResponse;
import com.lorlaza.aeris.tiles.AerisPointData;
import com.lorlaza.aeris.util.WeatherUtil;

/**
 * Handles translating the response for Smartpoint Earthquakes
 *
 */
public class EarthquakesPointHandler extends AerisPointHandler {

	public EarthquakesPointHandler(AerisMapView mapView) {
		super(mapView, AerisPointData.EARTHQUAKES);
	}

	/**
	 * String.format uses the default locale here, so the magnitude's decimal separator follows the
	 * device settings.
	 */
	@SuppressLint("DefaultLocale") @Override
	AerisMarker getMarkerFromData(AerisDataJSON data) {
		EarthquakesResponse reports = new EarthquakesResponse(data);
		AerisMarker marker = null;
		if (reports.getReport() != null && reports.getReport().type != null) {
			marker = new AerisMarker(reports.getLocation(), AerisMarkerType.quakeFromCode(reports.getReport().type), data);
			// %.2f rounds the magnitude to two decimals; for example, 4.567 becomes "4.57".
			String title = String.format("%.2f (%s)", reports.getReport().mag.doubleValue(), WeatherUtil.capitalize(reports.getReport().type));
            String snippet = getSnippet(reports.getReport().dateTimeISO,
                    reports.getReport().location, reports.getPlace().state);
			marker.setTitleAndSnippet(title, snippet);
			marker.setPointDataType(AerisPointData.EARTHQUAKES);
		}

		return marker;
	}
}
