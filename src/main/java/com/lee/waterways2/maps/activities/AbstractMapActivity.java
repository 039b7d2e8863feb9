/*
 * Builds a Google map screen and leaves the screen-specific data to subclasses. onCreate shows the
 * map layout, adds a map fragment, moves the camera to getCenterCoordinates at getZoomLevel, and
 * then calls prepareViewAndMapControler, prepareLegendButton and prepareDisclaimer in that order.
 * The default preparation turns each getGeoPointsForMap item into a marker drawn with
 * getMarkerPin, and links the normal, satellite and hybrid buttons to the map type. The legend
 * button opens the legend pop-up, and the locate button moves the camera to the last known device
 * position.
 */
package com.lee.waterways2.maps.activities;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.Utils;
import com.lee.waterways2.maps.CurrentLocationService;
import com.lee.waterways2.sub.activities.PopUpInformationLegendWithImage;

import java.util.ArrayList;

/**
 * Base of the map screens: puts the map in the map layout, sets its camera to the screen's centre
 * and zoom, then lets the screen prepare the map, the legend button and the disclaimer. Its own
 * preparation shows the getGeoPointsForMap items with getMarkerPin, and wires the map type buttons,
 * the legend button and the first locate button.
 */
public abstract class AbstractMapActivity extends FragmentActivity implements LocationListener {

	/**
	 * Set once in onCreate from the fragment, and used by every later step and click handler.
	 */
	protected GoogleMap mapView;
	protected LocationManager locationManager;
	protected LocationListener locationListener;
	protected CurrentLocationService currentLocationService;
	protected boolean gpsPopDialogClosed;
	protected boolean disclaimerAccepted;
	protected Button mapGuideButton;
	protected Button satelliteGuideButton;
	protected Button hybridGuideButton;
	protected Button mOsm_typeBtn;
	protected boolean isVisible;
	protected GeoPoint centerPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_layout);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// The activity itself is the listener, so its onLocationChanged receives any location
		// updates.
		locationListener = this;
		// The constructor reads the last known position once, before the locate button is ever
		// pressed.
		currentLocationService = new CurrentLocationService(this);
		mOsm_typeBtn = (Button) findViewById(R.id.mapViewTypeButton);

		SupportMapFragment mapFragment = new SupportMapFragment();
		getSupportFragmentManager().beginTransaction().add(R.id.google_mapview, mapFragment).commit();
		// Runs the add at once instead of later, so the fragment is attached before its map is
		// asked for on the next line.
		getSupportFragmentManager().executePendingTransactions();
		mapView = mapFragment.getMap();
		// Index 0 is the latitude and index 1 the longitude; each must parse as a double, or
		// parseDouble throws NumberFormatException.
		String[] center = getCenterCoordinates();
		mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
				new LatLng(Double.parseDouble(center[0]), Double.parseDouble(center[1])), getZoomLevel()));

		// The three preparation steps run only after the camera is set, and subclasses may
		// override the first two.
		prepareViewAndMapControler();
		prepareLegendButton();
		prepareDisclaimer();
	}

	/**
	 * Keeps the position for the special species screen, as degrees, minutes and seconds.
	 */
	@Override
	public void onLocationChanged(Location location) {
		GlobalData.CURRENT_LATITUDE = Utils.doubleToDeg(String.valueOf(location.getLatitude()));
		GlobalData.CURRENT_LONGITUDE = Utils.doubleToDeg(String.valueOf(location.getLongitude()));
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	/** Latitude and longitude of the first view, in decimal degrees. */
	public abstract String[] getCenterCoordinates();

	protected abstract ArrayList<OverlayItem> getGeoPointsForMap();

	protected abstract Drawable getMarkerPin();

	protected abstract void prepareDisclaimer();

	/**
	 * The default zoom; it is used both for the first view and for the locate button.
	 */
	protected int getZoomLevel() {
		return 10;
	}

	protected void prepareViewAndMapControler() {
		// The pin is read as a BitmapDrawable, so getMarkerPin has to return one, or the cast
		// throws. One descriptor is then shared by all markers.
		BitmapDescriptor pin = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) getMarkerPin()).getBitmap());
		for (OverlayItem item : getGeoPointsForMap()) {
			// Overlay items hold micro-degrees, and dividing by 1E6 gives degrees, e.g. 37774900
			// gives 37.7749.
			mapView.addMarker(new MarkerOptions()
					.position(new LatLng(item.getPoint().getLatitudeE6() / 1E6, item.getPoint().getLongitudeE6() / 1E6))
					.title(item.getTitle())
					.snippet(item.getSnippet())
					.icon(pin));
		}

		mapGuideButton = (Button) findViewById(R.id.mapViewMapButton);
		satelliteGuideButton = (Button) findViewById(R.id.mapViewSatelliteButton);
		hybridGuideButton = (Button) findViewById(R.id.mapViewHybridButton);
		View.OnClickListener mapTypeListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One listener serves all three buttons and tells them apart by identity. Any view
				// other than the satellite or hybrid button selects the normal map.
				mapView.setMapType(v == satelliteGuideButton ? GoogleMap.MAP_TYPE_SATELLITE
						: v == hybridGuideButton ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
			}
		};
		mapGuideButton.setOnClickListener(mapTypeListener);
		satelliteGuideButton.setOnClickListener(mapTypeListener);
		hybridGuideButton.setOnClickListener(mapTypeListener);
	}

	protected void prepareLegendButton() {
		findViewById(R.id.mapViewLegend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AbstractMapActivity.this, PopUpInformationLegendWithImage.class));
			}
		});

		Button locateButton = (Button) findViewById(R.id.mapViewLocate);
		// The locate button is made visible here, so screens that don't call this method keep its
		// layout visibility.
		locateButton.setVisibility(View.VISIBLE);
		locateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If neither GPS nor network location is on, the click does nothing.
				if (currentLocationService.canGetLocation()) {
					// This refreshes the stored coordinates. When no provider has a last position,
					// the coordinates from an earlier read are used, or 0,0 if none was ever
					// found.
					currentLocationService.getLocation();
					mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
							currentLocationService.getLatitude(), currentLocationService.getLongitude()), getZoomLevel()));
				}
			}
		});
	}
}
