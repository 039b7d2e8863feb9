package com.lorlaza.aeris.maps.markers;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

/**
 * A filled area of the map, given as an encoded point string (the encoded polyline format).
 */
public class AerisPolygon {
	private PolygonOptions options = new PolygonOptions();

	public AerisPolygon(String encodedPoly, int fillColor, int strokeColor) {
		options.fillColor(fillColor).strokeColor(strokeColor);
		int index = 0;
		int[] latLon = new int[2];
		// latLon carries running totals across points. An empty string gives a polygon with no
		// points.
		while (index < encodedPoly.length()) {
			// each point is two signed deltas from the previous point, in 1e-5 degrees
			for (int i = 0; i < 2; i++) {
				int chunk, shift = 0, value = 0;
				do {
					// Each character holds 5 bits offset by 63; bit 0x20 set means another chunk
					// follows.
					chunk = encodedPoly.charAt(index++) - 63;
					value |= (chunk & 0x1f) << shift;
					shift += 5;
				} while (chunk >= 0x20);
				// Zig-zag sign: odd values are negative, e.g. 3 decodes to -2 and 4 to 2.
				latLon[i] += (value & 1) != 0 ? ~(value >> 1) : value >> 1;
			}
			options.add(new LatLng(latLon[0] / 1e5, latLon[1] / 1e5));
		}
	}

	public void setStrokeWidth(float width) {
		options.strokeWidth(width);
	}

	public PolygonOptions getOptions() {
		return options;
	}
}
