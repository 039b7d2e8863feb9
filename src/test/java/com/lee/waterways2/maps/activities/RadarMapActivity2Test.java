/*
 * Exercises the radar map screen against a local HTTP server that listens on the port taken from
 * the configured API URL string. This lets the screen's requests reach a server the test controls.
 * The tests cover four things: a first launch opening the layer options screen, a green radar
 * pixel after the first layer is enabled, a long press that asks for an observation and toasts
 * once the server is gone, and the locate button moving the camera to the last known GPS fix. Each
 * server is stopped in a finally block so that a failed step does not leave the port bound.
 */
package com.lee.waterways2.maps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.android.gms.maps.model.LatLng;
import com.lee.waterways2.R;
import com.lee.waterways2.Screenshot;
import com.lorlaza.aeris.maps.AerisMapOptionsActivity;
import com.lorlaza.aeris.maps.AerisMapView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import replacement.weather.WeatherApiServer;

@RunWith(RobolectricTestRunner.class)
public class RadarMapActivity2Test {

	private static HttpServer startServer(Context context) throws Exception {
		// Uri.getPort gives -1 when the URL has no explicit port, so the configured URL must name
		// one.
		return WeatherApiServer.start(Uri.parse(context.getString(R.string.aeris_api_url)).getPort());
	}

	private static AerisMapView map(RadarMapActivity2 activity) {
		return (AerisMapView) activity.findViewById(R.id.aerisfragment_map);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void firstLaunchOpensOptionsWhereRadarShowsTheReplacementsTiles() throws Exception {
		ActivityController<RadarMapActivity2> controller = Robolectric.buildActivity(RadarMapActivity2.class).setup();
		RadarMapActivity2 activity = controller.get();
		// The first setup starts the options screen; the last line of this test checks that a
		// later launch starts nothing.
		Intent options = shadowOf(activity).getNextStartedActivity();
		assertEquals(AerisMapOptionsActivity.class.getName(), options.getComponent().getClassName());

		ViewGroup list = (ViewGroup) Robolectric.buildActivity(AerisMapOptionsActivity.class, options).setup().get()
				.findViewById(R.id.aerisOptionsList);
		List<String> layers = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			layers.add(((Switch) list.getChildAt(i)).getText().toString());
		}
		// The Switch texts are read in child order, so this also fixes Radar as the first entry.
		assertEquals("[Radar, Borders]", layers.toString());
		// Clicking child 0 turns on the Radar layer before the radar screen resumes.
		list.getChildAt(0).performClick();

		HttpServer server = startServer(activity);
		Bitmap shot;
		try {
			// Pausing and resuming while the server runs lets the screen request its tiles, and
			// the screenshot is taken before finally stops the server.
			controller.pause().resume();
			shot = Screenshot.save(activity, "radar.png");
		} finally {
			server.stop(0);
		}
		// the translucent green radar tile over the plain map
		int pixel = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
		// The +50 margins make green clearly dominant: pixel (40, 160, 60) passes since 160 > 90
		// and 160 > 110, while (120, 150, 100) fails.
		assertTrue(Color.green(pixel) > Color.red(pixel) + 50 && Color.green(pixel) > Color.blue(pixel) + 50);

		// A fresh instance built in the same test starts no options screen, so the first-launch
		// state outlives the activity.
		assertNull(shadowOf(Robolectric.buildActivity(RadarMapActivity2.class).setup().get()).getNextStartedActivity());
	}

	@Test
	public void longPressAsksTheClosestObservationAndToastsAFailure() throws Exception {
		// Running AsyncTasks inline on the calling thread finishes the request started by a long
		// press within longPress, so no extra waiting is needed.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		RadarMapActivity2 activity = Robolectric.buildActivity(RadarMapActivity2.class).setup().get();
		HttpServer server = startServer(activity);
		try {
			// The first press is made while the server runs and shows no toast; the second press,
			// after the server stops, must show the failure toast.
			longPress(map(activity));
		} finally {
			server.stop(0);
		}
		assertNull(ShadowToast.getLatestToast());
		longPress(map(activity));
		assertEquals("Failed to load observation at that point", ShadowToast.getTextOfLatestToast());
	}

	private static void longPress(View view) {
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent, at the view's centre; advancing the looper by 2 seconds with
		// no ACTION_UP lets the long-press timeout fire.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f,
				view.getHeight() / 2f, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void locateButtonMovesTheMapToTheDevice() {
		ActivityController<RadarMapActivity2> controller = Robolectric.buildActivity(RadarMapActivity2.class);
		// The location manager is set up before setup() so the fix is already the last known GPS
		// location when the activity is created.
		LocationManager locationManager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(26.64);
		fix.setLongitude(-81.87);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		RadarMapActivity2 activity = controller.setup().get();

		activity.getLocateButton().performClick();
		LatLng target = map(activity).getMap().getCameraPosition().target;
		// A tolerance of 1e-9 allows only floating-point noise in the camera target.
		assertEquals(26.64, target.latitude, 1e-9);
		assertEquals(-81.87, target.longitude, 1e-9);
	}
}
