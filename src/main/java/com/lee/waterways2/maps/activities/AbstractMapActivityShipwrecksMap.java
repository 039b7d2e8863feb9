/*
 * Shows a subclass-supplied set of points as blue pins on a Google map, and wires the map-type
 * buttons, the legend and locate buttons, and a custom info window. prepareViewAndMapControler
 * takes the map from the fragment, configures it, then calls PinShowing. PinShowing resolves each
 * point's title, description and subtitle resources and stores title-to-description in hashMap.
 * Both info-window handlers find a marker's description by its title, so PinShowing must run
 * first, and points sharing a title share the last description stored. The locate button requests
 * GPS updates, offers a settings dialog when GPS is off, and recenters on the current position.
 */
package com.lee.waterways2.maps.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.MarkerBean;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.sub.activities.PopUpInformationLegendWithImage;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapActivityShipwrecksMap extends
		AbstractMapActivity implements LocationListener {

	/**
	 * Filled by PinShowing with every point from getPurpleGeoPoints; each call replaces the whole
	 * map.
	 */
	private HashMap<ExtendedGeoPoint, GeoPointDescription> allWaterwayGeoPoints;

	/**
	 * Gets one MarkerBean per point whose three strings all resolved; each PinShowing call appends
	 * and nothing here clears it.
	 */
	private ArrayList<MarkerBean> arrayList = new ArrayList<MarkerBean>();
	/**
	 * Keyed by resolved title, so a duplicate title overwrites the earlier description; the
	 * info-window code reads it by marker title.
	 */
	private HashMap<String, String> hashMap = new HashMap<String, String>();

	@Override
	protected void prepareViewAndMapControler() {

		// The fragment with id google_mapview must be in the layout, or the cast chain throws
		// before any setup below runs.
		mapView = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.google_mapview)).getMap();

		mapView.setMyLocationEnabled(true);
		mapView.getUiSettings().setCompassEnabled(true);
		// The built-in button is hidden because locateButton2, set up in prepareLegendButton,
		// moves the camera instead.
		mapView.getUiSettings().setMyLocationButtonEnabled(false);
		mapView.getUiSettings().setAllGesturesEnabled(true);
		mapView.getUiSettings().setRotateGesturesEnabled(true);
		mapView.getUiSettings().setZoomControlsEnabled(true);

		mapView.setTrafficEnabled(true);

		mapGuideButton = (Button) findViewById(R.id.mapViewMapButton);
		satelliteGuideButton = (Button) findViewById(R.id.mapViewSatelliteButton);
		hybridGuideButton = (Button) findViewById(R.id.mapViewHybridButton);

		// One catch covers the pins and all listeners, so an exception escaping PinShowing leaves
		// the buttons and info window adapter unset.
		try {

			PinShowing();

			mapView.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

				@Override
				public void onInfoWindowClick(Marker marker) {
					String mTitle = marker.getTitle();

					// Null when no point with this title resolved all its strings.
					String dis = hashMap.get(mTitle);
					// This path sends title and description in a Bundle to the second text
					// activity; the popup's button sends them as direct extras to the first.
					Intent i = new Intent(
							AbstractMapActivityShipwrecksMap.this,
							TextWithHtmlEncodedStringsActivity2.class);

					Bundle b = new Bundle();
					b.putString(GlobalData.TITLE_TEXT_KEY, mTitle);
					b.putString(GlobalData.DESCRIPTION_TEXT_KEY, dis);

					i.putExtras(b);
					startActivity(i);

				}
			});

			satelliteGuideButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mapView.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
				}
			});

			mapGuideButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				}
			});

			hybridGuideButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mapView.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				}
			});

			mapView.setInfoWindowAdapter(new CustomInfoWindowAdapter());

		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void prepareLegendButton() {

		ImageView legendButton = (ImageView) findViewById(R.id.mapViewLegend);

		legendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AbstractMapActivityShipwrecksMap.this,
						PopUpInformationLegendWithImage.class);
				startActivity(i);
			}
		});

		Button locateButton = (Button) findViewById(R.id.mapViewLocate);
		Button locateButton2 = (Button) findViewById(R.id.mapViewLocate2);

		// Swaps in the second locate button; only it gets a click handler.
		locateButton.setVisibility(View.GONE);
		locateButton2.setVisibility(View.VISIBLE);
		locateButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Registers the inherited listener for GPS updates at 100 ms and 100 m minimums
				// before checking whether GPS is on.
				locationManager.requestLocationUpdates(
						LocationManager.GPS_PROVIDER, 100, 100,
						locationListener);
				boolean gpsEnabled = locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER);
				if (!gpsEnabled) {
					prepareGpsEnableDialog();
				}
				// The returned location is discarded; the camera position comes from
				// currentLocationService below.
				locationManager
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				// The camera moves only when the service reports it can get a location, using zoom
				// level 8.
				if (currentLocationService.canGetLocation()) {
					currentLocationService.getLocation();

					LatLng myPosition = new LatLng(
							currentLocationService.getLatitude(),
							currentLocationService.getLongitude());

					mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
							myPosition, 8));

				}
			}
		});

	}

	private void enableLocationSettings() {
		Intent settingsIntent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(settingsIntent);
	}

	/**
	 * Positive button opens system location settings; Cancel records the dismissal in
	 * gpsPopDialogClosed.
	 */
	private void prepareGpsEnableDialog() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(
				"Turn On Location Services to Allow Blueway to Determine Your Location")
				.setCancelable(true)
				.setPositiveButton("Settings",
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int id) {

								enableLocationSettings();
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int id) {
								gpsPopDialogClosed = true;
								dialog.cancel();
							}
						});

		builder.show();

	}

	@Override
	protected void prepareDisclaimer() {
		// Shown on every call until Ok sets disclaimerAccepted; cancelling by back leaves the flag
		// false.
		if (disclaimerAccepted != true) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setMessage(R.string.disclaimer_message)
					.setCancelable(true)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									disclaimerAccepted = true;
									dialog.cancel();
								}
							});

			builder.show();
		}

	}

	/**
	 * Adds one marker per point and records title-to-description lookups; any string lookup
	 * failure still adds a marker, just without those records.
	 */
	public void PinShowing() {

		HashMap<ExtendedGeoPoint, GeoPointDescription> purpleGeoPointsForMap = getPurpleGeoPoints();

		allWaterwayGeoPoints = new HashMap<ExtendedGeoPoint, GeoPointDescription>();
		try {
			allWaterwayGeoPoints.putAll(purpleGeoPointsForMap);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		// Only its size is used, to detect the last entry.
		Set<?> purpleEntrySet = purpleGeoPointsForMap.entrySet();

		int pos = 0;

		for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> entry : purpleGeoPointsForMap
				.entrySet()) {

			try {
				String title = "";
				String subTitle = "";

				MarkerBean markerBean = new MarkerBean();
				try {
					title = getResources().getString(
							entry.getValue().getTitle());
					String dis = getResources().getString(
							entry.getValue().getDescription());
					subTitle = getResources().getString(
							entry.getValue().getSubtitle());

					markerBean.setTitle(title);
					markerBean.setDiscription(dis);
					markerBean.setSubTitle(subTitle);
					arrayList.add(markerBean);

					hashMap.put(title, dis);
				} catch (Exception e) {
					title = "";
					e.printStackTrace();
				}

				mapView.addMarker(new MarkerOptions()
						.position(
								new LatLng(entry.getKey().getLatitude(),
										entry.getKey().getLongitude()))
						.title(title)
						.snippet(subTitle)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.marker_pin_blue)));

				// center the camera on the last pin
				if (pos == purpleEntrySet.size() - 1) {
					// HashMap order is unspecified, so this is whichever entry iterates last; with
					// 3 points, pos 2 equals size minus 1 and triggers zoom 7.
					LatLng pinPosition = new LatLng(entry.getKey().getLatitude(),
							entry.getKey().getLongitude());

					mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(pinPosition,
							7));

				}

				pos++;

			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}

		}
	}

	protected abstract HashMap<ExtendedGeoPoint, GeoPointDescription> getPurpleGeoPoints();

	/**
	 * Draws the whole info window from R.layout.popup, filled with the marker's title, snippet and
	 * stored description.
	 */
	private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

		/**
		 * Inflated once and reused for every marker, so each call overwrites the texts and the
		 * click listener.
		 */
		private View myContentsView = null;

		public CustomInfoWindowAdapter() {
			myContentsView = getLayoutInflater().inflate(R.layout.popup, null);
		}

		/**
		 * Unused here because getInfoWindow always returns a view.
		 */
		@Override
		public View getInfoContents(Marker marker) {
			return null;
		}

		@Override
		public View getInfoWindow(Marker marker) {

			final String mTitle = marker.getTitle();
			final String dis = hashMap.get(mTitle);

			TextView title = ((TextView) myContentsView
					.findViewById(R.id.geoPointTitle));
			TextView snippet = ((TextView) myContentsView
					.findViewById(R.id.geoPointCoordinates));

			title.setText(mTitle);
			snippet.setText(marker.getSnippet());

			ImageView button = ((ImageView) myContentsView
					.findViewById(R.id.geoPointBtn));

			// The listener captures this marker's title and description at the time the window is
			// built.
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(AbstractMapActivityShipwrecksMap.this,
							TextWithHtmlEncodedStringsActivity.class);
					i.putExtra(GlobalData.TITLE_TEXT_KEY, mTitle);
					i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, dis);
					startActivity(i);

				}
			});

			return myContentsView;
		}

	}

}
