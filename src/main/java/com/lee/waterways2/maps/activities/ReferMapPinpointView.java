/*
 * Pins every waterway point a subclass supplies onto a Google map, and wires the map's controls,
 * info windows and location button. prepareViewAndMapControler gets the map, sets its UI options,
 * calls PinShowing to add markers and fill the title-to-description lookup, then attaches the
 * listeners that read that lookup. A subclass supplies the points through getRedGeoPoints. The
 * locate button asks for GPS updates and offers a settings dialog when GPS is off. A one-time
 * disclaimer dialog is driven by the inherited disclaimerAccepted flag.
 */
package com.lee.waterways2.maps.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources.NotFoundException;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.maps.GeoPoint;
import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.MarkerBean;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.sub.activities.PopUpInformationLegendWithImage;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Main map where all items are pinned
 *
 */
public abstract class ReferMapPinpointView extends AbstractMapActivity implements LocationListener {

    /**
     * Copy of the points from the last PinShowing call, replaced with a new map on each call.
     */
    private HashMap<ExtendedGeoPoint, GeoPointDescription> allWaterwayGeoPoints;

    protected GeoPoint point;

    @Override
    protected void prepareViewAndMapControler() {

        // The map must exist before any setting or marker call below, since every later step goes
        // through mapView.
        mapView = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_mapview)).getMap();

        // Shows the blue my-location dot while the built-in button stays hidden; the locate button
        // set up in prepareLegendButton does the re-centring.
        mapView.setMyLocationEnabled(true);

        mapView.getUiSettings().setCompassEnabled(true);
        mapView.getUiSettings().setMyLocationButtonEnabled(false);
        mapView.getUiSettings().setAllGesturesEnabled(true);
        mapView.getUiSettings().setRotateGesturesEnabled(true);
        mapView.getUiSettings().setZoomControlsEnabled(true);
        mapView.setTrafficEnabled(true);

        mapGuideButton = ((Button) findViewById(R.id.mapViewMapButton));
        satelliteGuideButton = ((Button) findViewById(R.id.mapViewSatelliteButton));
        hybridGuideButton = ((Button) findViewById(R.id.mapViewHybridButton));

        try {

            // Markers and the title lookup are built first, so the click listener and the info
            // window adapter find descriptions; an exception here skips attaching all the
            // listeners after it.
            PinShowing(); // Function to view all pin points in the map.
            mapView.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {
                public void onInfoWindowClick(Marker marker) {

                    // The marker title is the lookup key; a title missing from hashMap gives a
                    // null description in the extras.
                    String mTitle = marker.getTitle();
                    String dis = hashMap.get(mTitle);
                    Intent i = new Intent(ReferMapPinpointView.this, TextWithHtmlEncodedStringsActivity2.class);
                    Bundle b = new Bundle();
                    b.putString(GlobalData.TITLE_TEXT_KEY,
                            mTitle);
                    b.putString(
                            GlobalData.DESCRIPTION_TEXT_KEY,
                            dis);
                    i.putExtras(b);
                    startActivity(i);

                }
            });

            mapView.setInfoWindowAdapter(new CustomInfoWindowAdapter());

            satelliteGuideButton.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    mapView.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                }
            });

            mapGuideButton.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                }
            });

            hybridGuideButton.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    mapView.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void prepareLegendButton() {
        // Besides the legend, this sets up the location buttons: the first locate button is hidden
        // and the second one takes its place.
        ImageView legendButton = (ImageView) findViewById(R.id.mapViewLegend);
        legendButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(ReferMapPinpointView.this,
                        PopUpInformationLegendWithImage.class);
                startActivity(i);
            }
        });


        Button locateButton = ((Button) findViewById(R.id.mapViewLocate));
        Button locateButton2 = ((Button) findViewById(R.id.mapViewLocate2));

        locateButton.setVisibility(View.GONE);
        locateButton2.setVisibility(View.VISIBLE);


        locateButton2.setOnClickListener(
                new OnClickListener() {
                    public void onClick(View view) {

                        // Asks GPS for updates at most every 100 ms and 100 m, sent to the
                        // inherited locationListener, on each press.
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, 100, 100, locationListener);


                        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        // When GPS is off the dialog lets the user open the system settings, but
                        // the camera step below still runs.
                        if (!gpsEnabled)
                            prepareGpsEnableDialog();

                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (currentLocationService.canGetLocation()) {

                            currentLocationService.getLocation();

                            LatLng myPosition = new LatLng(currentLocationService.getLatitude(), currentLocationService.getLongitude());

                            // Centres on the service's latitude and longitude at zoom 8, one level
                            // wider than the zoom 9 used for pins.
                            mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 8));
                        }
                    }
                });
    }

    private void prepareGpsEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Turn On Location Services to Allow Blueway to Determine Your Location")
                .setCancelable(true)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener()
                {
                    public void onClick(final DialogInterface dialog, final int id)
                    {
                        enableLocationSettings();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick(final DialogInterface dialog, final int id)
                    {
                        // Records that the user dismissed the prompt, in a flag the base class
                        // holds.
                        gpsPopDialogClosed = true;
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    private void enableLocationSettings()
    {
        // Opens the system screen where location sources can be turned on; the user returns here
        // with Back.
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }


    @Override
    protected void prepareDisclaimer() {
        // The dialog shows only while the flag is false; pressing Ok sets it, so later calls in
        // the same instance show nothing.
        if (!disclaimerAccepted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.disclaimer_message).setCancelable(true)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,
                                            final int id) {
                            disclaimerAccepted = true;
                            dialog.cancel();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Gets one bean per entry whose three strings all resolved; it is never cleared, so a second
     * PinShowing call appends duplicates.
     */
    private ArrayList<MarkerBean> arrayList = new ArrayList<MarkerBean>();
    /**
     * Maps marker title to description for the info window and its click handler; entries sharing
     * a title keep the last description put.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();

    /**
     * Turns each subtitle map entry into a blue-pin marker at its key's latitude and longitude,
     * with the title as marker title and the subtitle as snippet.
     */
    public void PinShowing() {

        HashMap<ExtendedGeoPoint, GeoPointDescription> redGeoPointsForMap = getRedGeoPoints();

        allWaterwayGeoPoints = new HashMap<ExtendedGeoPoint, GeoPointDescription>();
        try {
            allWaterwayGeoPoints.putAll(redGeoPointsForMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Set<Entry<ExtendedGeoPoint, GeoPointDescription>> redEntrySet = redGeoPointsForMap
                .entrySet();


        for (Entry<ExtendedGeoPoint, GeoPointDescription> entry : redEntrySet) {
            try {

                String title = "";
                String dis = "";
                String subTitle = "";
                MarkerBean markerBean = new MarkerBean();

                try {
                    // Title, description and subtitle are string resource ids; if any lookup
                    // fails, the title falls back to empty, and the strings that were not reached
                    // stay empty. The marker is still added, but no bean or lookup entry is stored
                    // for it.
                    title = getResources().getString(entry.getValue().getTitle());
                    dis = getResources().getString(entry.getValue()
                            .getDescription());
                    subTitle = getResources().getString(entry.getValue()
                            .getSubtitle());
                    markerBean.setTitle(title);
                    markerBean.setDiscription(dis);
                    markerBean.setSubTitle(subTitle);
                    arrayList.add(markerBean);
                    hashMap.put(title, dis);

                } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
                }

                mapView.addMarker(new MarkerOptions().position(
                        new LatLng(entry.getKey().getLatitude(), entry
                                .getKey().getLongitude())).title(title)
                                .snippet(subTitle)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_blue)));

                // for set cordinator into zoom of specific lat/long at map

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(entry.getKey().getLatitude(),
                                entry.getKey().getLongitude())).zoom(9)
                                .build();

                // Each entry animates and then jumps the camera to itself at zoom 9. The last
                // entry visited keeps the view, and HashMap iteration order decides which one that
                // is.
                mapView.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));

                LatLng pinPosition = new LatLng(entry.getKey().getLatitude(), entry
                        .getKey().getLongitude());
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(pinPosition, 9));

            } catch (NotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    protected abstract HashMap<ExtendedGeoPoint, GeoPointDescription> getRedGeoPoints();

    /**
     * Draws each marker's whole info window from the popup layout, filled with the marker's title
     * and snippet.
     */
    private class CustomInfoWindowAdapter implements InfoWindowAdapter {
        private View myContentsView = null;

        public CustomInfoWindowAdapter() {

            // One view is inflated once and reused, so every call overwrites the texts and click
            // listener the previous marker set.
            myContentsView = getLayoutInflater().inflate(R.layout.popup, null);

        }

        public View getInfoContents(final Marker marker) {

            // Returning null here has no effect, because getInfoWindow always returns a view and
            // supplies the whole window.
            return null;
        }

        public View getInfoWindow(final Marker marker) {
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
            button.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    Intent i = new Intent(ReferMapPinpointView.this, TextWithHtmlEncodedStringsActivity.class);
                    i.putExtra(GlobalData.TITLE_TEXT_KEY,
                            mTitle);
                    i.putExtra(
                            GlobalData.DESCRIPTION_TEXT_KEY,
                            dis);
                    startActivity(i);
                }
            });

            return myContentsView;
        }
    }

    /**
     * Serves map tiles from PNG files in the app's assets, but only for zoom levels 8 and above.
     */
    private class PointTileOverlay implements TileProvider {
        private static final int TILE_WIDTH = 256;
        private static final int TILE_HEIGHT = 256;
        private static final int BUFFER_SIZE = 16 * 1024;

        private AssetManager mAssets;

        public PointTileOverlay(final AssetManager assets) {
            mAssets = assets;
        }

        /**
         * For zoom 7 and below it returns NO_TILE, which means no tile at that spot. From zoom 8
         * up it returns the image bytes, or null when the read fails.
         */
        public Tile getTile(final int x, final int y, final int zoom) {
            Tile tile = null;

            // Tiles are only served from zoom level 8 upward
            if (zoom > 7) {

                Log.d("Check cordinator value x and y------------", "" + zoom + "----" + x + "----" + y);
                final byte[] image = readTileImage(x, y, zoom);
                tile = image == null ? null : new Tile(TILE_WIDTH,
                        TILE_HEIGHT, image);

            } else {
                tile = NO_TILE;
            }


            return tile;

        }

        /*
         * Read Tile images from assets at specified location.
         */
        private byte[] readTileImage(final int x, final int y, final int zoom) {

            // The path is folder/zoom/x/y.png; for example zoom 10, x 275, y 430 opens
            // "waterways/10/275/430.png".
            final String TILES_ASSETS_LOCATION = "waterways";
            final String TILE_IMAGE_EXTENSION = ".png";
            InputStream in = null;
            ByteArrayOutputStream buffer = null;

            try {
                try {
                    in = mAssets.open(TILES_ASSETS_LOCATION
                            + "/" + zoom + "/" + x + "/" + y
                            + TILE_IMAGE_EXTENSION);

                    buffer = new ByteArrayOutputStream();
                    Log.i("Check cordinator value x and y lastttt------------",
                            "" + zoom + "----" + x + "----" + y);
                    final byte[] data = new byte[BUFFER_SIZE];
                    int count;
                    // Copies the asset into memory in 16 KB chunks until read returns -1, so tiles
                    // of any size are read in full.
                    while ((count = in.read(data, 0, BUFFER_SIZE)) != -1) {
                        buffer.write(data, 0, count);
                    }
                    buffer.flush();
                    return buffer.toByteArray();
                } catch (final IOException e) {
                    e.printStackTrace();
                    return null;
                } catch (final OutOfMemoryError e) {
                    e.printStackTrace();
                    return null;
                }
            } finally {
                // Both streams are closed on every path, including the early returns, and errors
                // while closing are ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignore) {
                    }
                }
                if (buffer != null) {
                    try {
                        buffer.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }
}
