package com.lorlaza.aeris.maps.handlers;

import android.graphics.Color;

import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.AerisMapsEngine;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisPolygon;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.response.AdvisoriesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles translating the response for Advisories
 * into displayPolygon() calls.
 *
 */
public class AdvisoriesHandler extends AerisPointHandler {
	/**
	 * Default stroke width for Polygons of advisory types without a configured stroke width
	 */
	private static final int DEFAULT_STROKE_WIDTH = 4;
	/**
	 * Advisories draw polygons rather than point markers, so no point data type is given.
	 */
	public AdvisoriesHandler(AerisMapView mapView) {
		super(mapView, null);
	}

	/**
	 * Never called, because handleResponse is overridden and builds polygons itself.
	 */
	@Override
	AerisMarker getMarkerFromData(AerisDataJSON data) {
		return null;
	}

	@Override
	public void handleResponse(AerisResponse response) {
		// If the map view has been garbage collected, drop the reference and do nothing.
		if (mapView.get() == null) {
			mapView.clear();
			return;
		}

		List<AerisPolygon> polygons = new ArrayList<>();
		// On failure or an empty result the list stays empty. Showing it still replaces the
		// polygons drawn before.
		if (response.isSuccessful() && response.getError() == null && response.getListOfResponse() != null) {
			for (AerisDataJSON data : response.getListOfResponse()) {
				AdvisoriesResponse sResponse = new AdvisoriesResponse(data);
				// Entries that have no detail or no polygon are skipped without notice.
				if (sResponse.getAdvisoryDetail() != null && sResponse.getPoly() != null) {
					String type = sResponse.getAdvisoryDetail().type;
					AerisPolygon polygon = new AerisPolygon(sResponse.getPoly(), getFillColor(type), getStrokeColor(type));
					polygon.setStrokeWidth(getStrokeWidth(type));
					polygons.add(polygon);
				}
			}
		}


		mapView.get().displayPolygon(polygons);
		// Each handler serves one response and then drops its weak reference. Any later response
		// is ignored.
		mapView.clear();
	}


	/**
	 * Returns the correct fill color for the given advisory type
	 * @param type type of advisory
	 * @return Color of the advisory (based on type)
	 */
	private int getFillColor(String type) {
		return getColor(type, true);
	}

	/**
	 * Returns the correct stroke color for the given advisory type
	 * @param type type of advisory
	 * @return Color of the advisory (based on type)
	 */
	private int getStrokeColor(String type) {
		return getColor(type, false);
	}

	/**
	 * Only tornado, severe thunderstorm and flood warnings have colors set in the engine. Any
	 * other type, a null type or a missing map view gets translucent red, with the fill lighter
	 * than the stroke.
	 */
	private int getColor(String type, boolean fill) {
		int defaultFill = Color.argb(70, 255, 0, 0);
		int defaultStroke = Color.argb(90, 255, 0, 0);
		if ((type == null) || mapView.get() == null) {
			return fill ? defaultFill : defaultStroke;
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());
		if ("TO.W".equals(type)) {
			return fill ? engine.getTornadoWarningInfo().fillColor : engine.getTornadoWarningInfo().lineColor;
		} else if ("SV.W".equals(type)) {
			return fill ? engine.getSvrThunderstormWarningInfo().fillColor
				: engine.getSvrThunderstormWarningInfo().lineColor;
		} else if ("FF.W".equals(type)) {
			return fill ? engine.getFloodWarningInfo().fillColor : engine.getFloodWarningInfo().lineColor;
		}
		return fill ? defaultFill : defaultStroke;
	}

	/**
	 * Uses the same type matching as getColor. Types that are not configured fall back to
	 * DEFAULT_STROKE_WIDTH.
	 */
	private float getStrokeWidth(String type) {
		if ((type == null) || mapView.get() == null) {
			return DEFAULT_STROKE_WIDTH;
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());
		if ("TO.W".equals(type)) {
			return engine.getTornadoWarningInfo().strokeWidth;
		} else if ("SV.W".equals(type)) {
			return engine.getSvrThunderstormWarningInfo().strokeWidth;
		} else if ("FF.W".equals(type)) {
			return engine.getFloodWarningInfo().strokeWidth;
		}
		return DEFAULT_STROKE_WIDTH;
	}
}
