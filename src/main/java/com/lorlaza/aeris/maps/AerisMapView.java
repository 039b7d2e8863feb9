/*
 * A Google MapView that redraws all its content from held lists whenever one of them changes. init
 * must run first: it fetches the map and makes this view its long-press and info-window listener.
 * onResume rebuilds the tile layer list from the preferences saved by the options screen.
 * displayMarkers and displayPolygon replace the held marker, cone and polygon lists. Each change
 * calls redraw, which clears the map, adds back the tile layers, polygons, cones and markers with
 * their polylines, and records which map marker belongs to which AerisMarker, so that info-window
 * clicks can be passed on by point data type.
 */
package com.lorlaza.aeris.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.lorlaza.aeris.communication.AerisEngine;
import com.lorlaza.aeris.maps.interfaces.OnAerisMapLongClickListener;
import com.lorlaza.aeris.maps.interfaces.OnAerisMarkerInfoWindowClickListener;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.maps.markers.AerisPolygon;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisPermissions;
import com.lorlaza.aeris.response.EarthquakesResponse;
import com.lorlaza.aeris.response.FiresResponse;
import com.lorlaza.aeris.response.StormCellResponse;
import com.lorlaza.aeris.response.StormReportsResponse;
import com.lorlaza.aeris.tiles.AerisPointData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The weather map: shows the tile layers chosen on the options screen, whose tiles come from the
 * weather API, and the markers and polygons the point data handlers give it. Long presses and
 * clicks on a marker's info window go to the listeners.
 */
public class AerisMapView extends MapView implements GoogleMap.OnMapLongClickListener,
		GoogleMap.OnInfoWindowClickListener {
	/**
	 * GOOGLE is the only value, and init does not read the type.
	 */
	public enum AerisMapType {
		GOOGLE
	}

	private GoogleMap map;
	private OnAerisMapLongClickListener longClickListener;
	private OnAerisMarkerInfoWindowClickListener windowClickListener;
	private List<String> tileLayers = new ArrayList<>();
	private List<AerisMarker> markers = new ArrayList<>();
	private List<AerisPolygon> cones = new ArrayList<>();
	private List<AerisPolygon> polygons = new ArrayList<>();
	/**
	 * Rebuilt on every redraw, because clearing the map makes the old Marker keys meaningless.
	 */
	private Map<Marker, AerisMarker> shownMarkers = new HashMap<>();

	public AerisMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(Bundle savedInstanceState, AerisMapType type) {
		// Every later call uses this field, so any of them made before init throws a
		// NullPointerException.
		map = getMap();
		map.setOnMapLongClickListener(this);
		map.setOnInfoWindowClickListener(this);
	}

	public void setOnAerisMapLongClickListener(OnAerisMapLongClickListener listener) {
		longClickListener = listener;
	}

	public void setOnAerisWindowClickListener(OnAerisMarkerInfoWindowClickListener listener) {
		windowClickListener = listener;
	}

	public void setMyLocationEnabled(boolean enabled) {
		map.setMyLocationEnabled(enabled);
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		map.getUiSettings().setMyLocationButtonEnabled(enabled);
	}

	public void moveToLocation(LatLng location, float zoom) {
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
	}

	/**
	 * Opens the options screen listing the layers the builder grants.
	 */
	public void startAerisMapOptionsActivity(Activity activity, MapOptionsActivityBuilder builder) {
		activity.startActivity(new Intent(activity, AerisMapOptionsActivity.class)
				.putExtra(AerisMapOptionsActivity.EXTRA_PERMISSIONS, builder.build()));
	}

	/**
	 * Shows the tile layers chosen on the options screen.
	 */
	public void onResume() {
		SharedPreferences prefs = getContext().getSharedPreferences(AerisMapOptionsActivity.PREFS_LAYERS,
				Context.MODE_PRIVATE);
		// The list is cleared before it is filled, so a layer switched off since the last resume
		// is dropped. Only codes in AerisPermissions.TILES are checked.
		tileLayers.clear();
		for (String layer : AerisPermissions.TILES) {
			if (prefs.getBoolean(layer, false)) {
				tileLayers.add(layer);
			}
		}
		redraw();
	}

	/**
	 * Replaces the markers shown before, and their cones, with these.
	 */
	public void displayMarkers(List<AerisMarker> markers) {
		// Passing an empty cone list means cones shown before are removed as well.
		displayMarkers(markers, new ArrayList<AerisPolygon>());
	}

	public void displayMarkers(List<AerisMarker> markers, List<AerisPolygon> cones) {
		this.markers = markers;
		this.cones = cones;
		redraw();
	}

	/**
	 * Replaces the polygons shown before with these.
	 */
	public void displayPolygon(List<AerisPolygon> polygons) {
		this.polygons = polygons;
		redraw();
	}

	private void redraw() {
		// Clearing removes every overlay, so each redraw adds everything back: tiles first, then
		// polygons, cones and markers, which therefore draw in that order.
		map.clear();
		shownMarkers.clear();
		for (final String layer : tileLayers) {
			// Tiles are 256 by 256 pixels, and each chosen layer gets its own overlay.
			map.addTileOverlay(new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
				@Override
				public URL getTileUrl(int x, int y, int zoom) {
					try {
						// For a layer with code L at zoom 5, x 9 and y 12, the address is the API
						// URL followed by tiles/L/5/9/12.png.
						return new URL(AerisEngine.getInstance().getApiUrl() + "tiles/" + layer + "/" + zoom + "/" + x
								+ "/" + y + ".png");
					} catch (MalformedURLException e) {
						// A null URL means the map shows no tile at that spot.
						return null;
					}
				}
			}));
		}
		for (AerisPolygon polygon : polygons) {
			map.addPolygon(polygon.getOptions());
		}
		for (AerisPolygon cone : cones) {
			map.addPolygon(cone.getOptions());
		}
		for (AerisMarker marker : markers) {
			// The Marker returned by addMarker is the key that onInfoWindowClick later looks up.
			shownMarkers.put(map.addMarker(marker.getMarkerOptions()), marker);
			// A marker without a polyline draws only its pin.
			if (marker.getPointsPolyline() != null) {
				map.addPolyline(marker.getPointsPolyline().getOptions());
			}
		}
	}

	@Override
	public void onMapLongClick(LatLng point) {
		// The point is passed on as separate latitude and longitude values, and a listener has to
		// be set.
		longClickListener.onMapLongClick(point.latitude, point.longitude);
	}

	/**
	 * Calls the listener method for the marker's point data type; other markers have none.
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		// The clicked Marker is found in the map filled by the last redraw.
		AerisMarker aerisMarker = shownMarkers.get(marker);
		AerisDataJSON data = aerisMarker.getData();
		AerisPointData type = aerisMarker.getPointDataType();
		// Each known point data type wraps the marker's data in its own response class before
		// calling the matching listener method.
		if (type == AerisPointData.EARTHQUAKES) {
			windowClickListener.earthquakeWindowPressed(new EarthquakesResponse(data), aerisMarker);
		} else if (type == AerisPointData.STORM_REPORTS) {
			windowClickListener.stormReportsWindowPressed(new StormReportsResponse(data), aerisMarker);
		} else if (type == AerisPointData.STORM_CELLS) {
			windowClickListener.stormCellsWindowPressed(new StormCellResponse(data), aerisMarker);
		} else if (type == AerisPointData.FIRE) {
			windowClickListener.wildfireWindowPressed(new FiresResponse(data), aerisMarker);
		}
	}
}
