/*
 * Builds Google Maps polyline options in one colour, starting at the start position and then
 * following the forecast positions in list order; an empty list leaves a line of a single point.
 */
package com.lorlaza.aeris.maps.markers;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.CellLocation;

import java.util.List;

/**
 * A line on the map from a start position through the given positions.
 */
public class AerisPolyline {
	private PolylineOptions options = new PolylineOptions();

	public AerisPolyline(List<CellLocation> locs, AerisLocation start, int color) {
		options.color(color).add(new LatLng(start.lat, start.lon));
		for (CellLocation loc : locs) {
			options.add(new LatLng(loc.lat, loc.lon));
		}
	}

	public PolylineOptions getOptions() {
		return options;
	}
}
