/*
 * Turns storm cell items into markers, each with an optional forecast cone polygon and forecast
 * track polyline. It overrides the base handleResponse so that the cones go to the map in the same
 * displayMarkers call as the markers. Settings in AerisMapsEngine, both global and per marker
 * type, decide whether a cone or line is drawn, and the cell's values decide the cone colours.
 */
package com.lorlaza.aeris.maps.handlers;

import android.graphics.Color;

import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.AerisMapsEngine;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisMarkerType;
import com.lorlaza.aeris.maps.markers.AerisPolygon;
import com.lorlaza.aeris.maps.markers.AerisPolyline;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.model.CellLocation;
import com.lorlaza.aeris.model.CellObservation;
import com.lorlaza.aeris.response.StormCellResponse;
import com.lorlaza.aeris.tiles.AerisPointData;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles translating the response for SmartPoints STORM_CELLS
 * Also plots the Polygons and Polylines when needed
 *
 */
public class StormCellPointHandler extends AerisPointHandler {

	public StormCellPointHandler(AerisMapView mapView) {
		super(mapView, AerisPointData.STORM_CELLS);
	}

	@Override
	AerisMarker getMarkerFromData(AerisDataJSON data) {
		StormCellResponse response = new StormCellResponse(data);
		AerisMarker marker = null;
		// Both tvs and mda are needed to choose the marker type; a cell missing either gets no
		// marker, and so no cone or line either.
		if (response.getObservation() != null && response.getObservation().mda != null && response.getObservation().tvs != null) {
			CellObservation ob = response.getObservation();
			// A missing hail value counts as 0 percent.
			int hailProb = ob.hail != null && ob.hail.prob != null ? ob.hail.prob.intValue() : 0;
			marker = new AerisMarker(response.getLocation(), AerisMarkerType.cellFromValues(ob.tvs.intValue(), ob.mda.intValue(), hailProb), data);


			// For example, radarID "R1" and cellID "C7" give the title "R1-C7"; if either is
			// missing, no title is set.
			if (ob.radarID != null && ob.cellID != null) {
				marker.setTitleAndSnippet(String.format("%s-%s", ob.radarID, ob.cellID), null);
			}

			marker.setPointDataType(AerisPointData.STORM_CELLS);
		}


		return marker;
	}

	/**
	 * Returns the correct fill color for the StormCell cone based on cell values
	 * @param ob cell observation
	 * @return fill color
	 */
	private int getFillColor(CellObservation ob) {
		return getColor(ob, true);
	}

	/**
	 * Returns the correct stroke color for the StormCell based on cell values
	 * Applied to the border of the cones
	 * @param ob cell observation
	 * @return stroke color
	 */
	private int getStrokeColor(CellObservation ob) {
		return getColor(ob, false);
	}

	/**
	 * The checks run in order and the first match wins. A cell is tornadic when tvs is 1 or mda is
	 * 10 or more, rotating when mda is 3 to 9, and hail when the hail probability is at least 70;
	 * any other cell is general. For example, mda 5 with hail at 80 counts as rotating.
	 */
	private int getColor(CellObservation ob, boolean fill) {
		if (mapView.get() == null) {
			// Fallback red shades are used when the map view is gone and the engine cannot be
			// reached.
			return fill ? Color.argb(70, 255, 0, 0) : Color.argb(90, 255, 0, 0);
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());

		final int TORNADO_MIN_CHECK = 10;
		final int ROTATING_MIN_CHECK = 2;
		final int HAIL_MIN_CHECK = 70;

		if ((ob.tvs != null && ob.tvs.intValue() == 1) || (ob.mda != null && ob.mda.intValue() >= TORNADO_MIN_CHECK)) {
			return fill ? engine.getTornadicInfo().coneFillColor : engine.getTornadicInfo().coneLineColor;
		} else if (ob.mda != null && ob.mda.intValue() > ROTATING_MIN_CHECK) {
			return fill ? engine.getRotatingInfo().coneFillColor : engine.getRotatingInfo().coneLineColor;
		} else if (ob.hail != null && ob.hail.prob != null && ob.hail.prob.intValue() >= HAIL_MIN_CHECK) {
			return fill ? engine.getHailInfo().coneFillColor : engine.getHailInfo().coneLineColor;
		}
		return fill ? engine.getGeneralInfo().coneFillColor : engine.getGeneralInfo().coneLineColor;
	}

	/**
	 * Builds the markers along with their forecast cone polygons and forecast polylines
	 * @param response          Response from the server
	 */
	@Override
	public void handleResponse(AerisResponse response) {
		if (mapView.get() == null) {
			mapView.clear();
			return;
		}
		List<AerisMarker> markers = new ArrayList<>();
		List<AerisPolygon> polygons = new ArrayList<>();

		if (response.isSuccessful() && response.getError() == null && response.getListOfResponse() != null) {
			for (AerisDataJSON data : response.getListOfResponse()) {
				// A null marker means there is no cone or line for that item either.
				AerisMarker marker = getMarkerFromData(data);
				if (marker == null) {
					continue;
				}
				marker.addMarkerToList(markers);
				// The item is parsed a second time here to reach the forecast data that
				// getMarkerFromData does not return.
				StormCellResponse sResponse = new StormCellResponse(data);
				CellObservation ob = sResponse.getObservation();

				// A cone needs the global cone setting and the setting for this marker's type to
				// be on, and the forecast must include a cone.
				if (isMarkerTypeConeEnabled(marker) && sResponse.getCellForecast() != null && sResponse.getCellForecast
						().cone != null) {
					AerisPolygon polygon = new AerisPolygon(sResponse.getCellForecast().cone.wide, getFillColor(ob),
															getStrokeColor(ob));
					polygons.add(polygon);
					// The marker keeps a link to its cone, and the same polygon is also sent to
					// the map in the polygons list.
					marker.setPointsPolygon(polygon);
				}

				if (isLineTypeEnabled(marker) && sResponse.getCellForecast() != null) {
					List<CellLocation> locs = sResponse.getCellForecast().locs;
					if (locs != null && locs.size() > 0) {
						// The polyline is only attached to the marker and does not go into any
						// list, so it is drawn through the marker. An empty locs list gives no
						// line.
						AerisPolyline polyline = new AerisPolyline(locs, marker.getLocation(), getLineColor(marker));
						marker.setPointsPolyline(polyline);
					}
				}
			}
		}

		mapView.get().displayMarkers(markers, polygons);
		// Clearing the weak reference makes the handler single-use, because a later call sees a
		// null view and returns early.
		mapView.clear();
	}

	private boolean isLineTypeEnabled(AerisMarker marker) {
		if (mapView.get() == null) {
			return false;
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());
		if (!engine.isForecastLineShown()) {
			return false;
		}

		// Marker types that are not storm cells never get a line.
		switch (marker.getMarkerType()) {
			case STORMCELL_GENERAL:
				return engine.getGeneralInfo().showLine;
			case STORMCELL_HAIL:
				return engine.getHailInfo().showLine;
			case STORMCELL_ROTATING:
				return engine.getRotatingInfo().showLine;
			case STORMCELL_TORNADO:
				return engine.getTornadicInfo().showLine;
			default:
				return false;
		}

	}

	private boolean isMarkerTypeConeEnabled(AerisMarker marker) {
		if (mapView.get() == null) {
			return false;
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());
		if (!engine.isForecastConeShown()) {
			return false;
		}

		switch (marker.getMarkerType()) {
			case STORMCELL_GENERAL:
				return engine.getGeneralInfo().showCone;
			case STORMCELL_HAIL:
				return engine.getHailInfo().showCone;
			case STORMCELL_ROTATING:
				return engine.getRotatingInfo().showCone;
			case STORMCELL_TORNADO:
				return engine.getTornadicInfo().showCone;
			default:
				return false;
		}
	}

	/**
	 * 0 is a fully transparent colour, used when there is no view or the marker type is not a
	 * storm cell.
	 */
	private int getLineColor(AerisMarker marker) {
		if (mapView.get() == null) {
			return 0;
		}
		AerisMapsEngine engine = AerisMapsEngine.getInstance(mapView.get().getContext());
		switch (marker.getMarkerType()) {
			case STORMCELL_GENERAL:
				return engine.getGeneralInfo().lineColor;
			case STORMCELL_HAIL:
				return engine.getHailInfo().lineColor;
			case STORMCELL_ROTATING:
				return engine.getRotatingInfo().lineColor;
			case STORMCELL_TORNADO:
				return engine.getTornadicInfo().lineColor;
			default:
				return 0;
		}
	}
}
