/*
 * Bundles what a map needs to draw one point data item: its API position, marker type and source
 * data. A title, snippet, point data type, cone polygon and forecast line can be set after
 * construction. getMarkerOptions turns the position, texts and the type's icon into Google Maps
 * marker options, and addMarkerToList lets the marker append itself to a caller's list.
 */
package com.lorlaza.aeris.maps.markers;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.tiles.AerisPointData;

import java.util.List;

/**
 * A point data marker: its position, type, the data it came from, and the cone polygon and
 * forecast line that belong to it.
 */
public class AerisMarker {
	private AerisLocation location;
	private AerisMarkerType markerType;
	private AerisDataJSON data;
	private String title;
	private String snippet;
	private AerisPointData pointDataType;
	private AerisPolygon pointsPolygon;
	private AerisPolyline pointsPolyline;

	public AerisMarker(AerisLocation location, AerisMarkerType markerType, AerisDataJSON data) {
		this.location = location;
		this.markerType = markerType;
		this.data = data;
	}

	public void setTitleAndSnippet(String title, String snippet) {
		this.title = title;
		this.snippet = snippet;
	}

	public void setPointDataType(AerisPointData pointDataType) {
		this.pointDataType = pointDataType;
	}

	public void addMarkerToList(List<AerisMarker> markers) {
		markers.add(this);
	}

	public void setPointsPolygon(AerisPolygon pointsPolygon) {
		this.pointsPolygon = pointsPolygon;
	}

	public void setPointsPolyline(AerisPolyline pointsPolyline) {
		this.pointsPolyline = pointsPolyline;
	}

	public AerisLocation getLocation() {
		return location;
	}

	public AerisMarkerType getMarkerType() {
		return markerType;
	}

	public AerisDataJSON getData() {
		return data;
	}

	public AerisPointData getPointDataType() {
		return pointDataType;
	}

	public AerisPolyline getPointsPolyline() {
		return pointsPolyline;
	}

	public MarkerOptions getMarkerOptions() {
		// Title and snippet are null unless setTitleAndSnippet ran before this call; the options
		// are built fresh on each call, so later setter calls do not change options already
		// returned.
		return new MarkerOptions().position(new LatLng(location.lat, location.lon)).title(title).snippet(snippet)
				.icon(BitmapDescriptorFactory.fromResource(markerType.getIcon()));
	}
}
