/*
 * Drives each map screen under Robolectric and finds pins by their content description. It counts
 * what a screen places by reading the content descriptions of all children in the pin's parent
 * view. The tests cover pin counts per screen, a pin click followed by an info-window click that
 * starts the detail screen with the pin's texts, the map-type dialog switching the tile colours,
 * and the locate button with GPS off and then on. Tests that write static GlobalData fields reset
 * them at the end so later tests start from the same values.
 */
package com.lee.waterways2.maps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lee.waterways2.R;
import com.lee.waterways2.Screenshot;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.Utils;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

	/**
	 * setup() takes the activity through creation, start and resume, so its views and pins exist
	 * before the test reads them.
	 */
	private static <T extends AbstractMapActivity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The pin view titled by the string, found by its description. */
	private static View pin(Activity activity, int title) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(title),
				View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// If no view carries the title as its description, get(0) throws
		// IndexOutOfBoundsException, so a missing pin fails here rather than at an assertion.
		return found.get(0);
	}

	/** Titles of all pins on the map showing this pin. */
	private static List<String> pins(View pin) {
		List<String> titles = new ArrayList<String>();
		// Assumes pins are direct children of the map view; children without a content description
		// are skipped and not counted.
		ViewGroup map = (ViewGroup) pin.getParent();
		for (int i = 0; i < map.getChildCount(); i++) {
			if (map.getChildAt(i).getContentDescription() != null) {
				titles.add(map.getChildAt(i).getContentDescription().toString());
			}
		}
		return titles;
	}

	@Test
	public void eachMapScreenPlacesItsPins() {
		// The shipwrecks screen is kept: it resolves the title strings and later supplies the
		// wreck pins compared below.
		Context c = start(ShipwrecksMapActivity2.class);
		String reef = c.getString(R.string.interactive_map_mary_reef_title);
		String wreck = c.getString(R.string.shipwerck_map_bayronto_title);

		List<String> waterways = pins(pin(start(WaterwaysMapActivity.class), R.string.waterways_map_matlacha_title));
		// 18 + 21 + 5 = 44: the waterways screen holds the 21 reef pins and 5 wreck pins counted
		// on their own screens plus 18 more, and one reef title and one wreck title must be among
		// them.
		assertEquals(18 + 21 + 5, waterways.size());
		assertTrue(waterways.contains(reef) && waterways.contains(wreck));
		assertEquals(21, pins(pin(start(AbstractReferMapActivity.class), R.string.interactive_map_mary_reef_title)).size());
		List<String> wrecks = pins(pin((Activity) c, R.string.shipwerck_map_bayronto_title));
		assertEquals(5, wrecks.size());
		ShipwrecksMapActivity items = start(ShipwrecksMapActivity.class);
		// List equality compares element by element, so both shipwreck screens must list the same
		// titles in the same child order.
		assertEquals(wrecks, pins(pin(items, R.string.shipwerck_map_bayronto_title)));
		// A delta of 0 requires the camera zoom to be exactly 9.
		assertEquals(9, items.mapView.getCameraPosition().zoom, 0);
	}

	@Test
	public void clickOnInfoWindowOpensDetailWithThePinsTexts() {
		// Each row holds the screen class, then the pin's title string id, then its description
		// string id; the casts in the loop depend on that order.
		Object[][] cases = {
				{ WaterwaysMapActivity.class, R.string.waterways_map_matlacha_title, R.string.waterways_map_matlacha_description },
				{ AbstractReferMapActivity.class, R.string.interactive_map_mary_reef_title, R.string.interactive_map_mary_reef_description },
				{ ShipwrecksMapActivity2.class, R.string.shipwerck_map_fantastico_title, R.string.shipwerck_map_fantastico_desciption } };
		for (Object[] pinCase : cases) {
			@SuppressWarnings("unchecked")
			AbstractMapActivity activity = start((Class<AbstractMapActivity>) pinCase[0]);
			View pin = pin(activity, (Integer) pinCase[1]);
			// The pin is clicked first so that the info window exists and can be clicked as the
			// map's last child.
			pin.performClick();
			ViewGroup map = (ViewGroup) pin.getParent();
			map.getChildAt(map.getChildCount() - 1).performClick(); // the info window, shown on top

			// Unlike the overlay popup, this detail intent carries the already resolved strings
			// under "_titleText" and "_descriptionText", not resource ids.
			Intent detail = shadowOf(activity).getNextStartedActivity();
			assertEquals(TextWithHtmlEncodedStringsActivity2.class.getName(), detail.getComponent().getClassName());
			assertEquals(activity.getString((Integer) pinCase[1]), detail.getStringExtra("_titleText"));
			assertEquals(activity.getString((Integer) pinCase[2]), detail.getStringExtra("_descriptionText"));
		}
	}

	/** Draws the map and gives the colour of a pixel where only tiles are shown. */
	private static int tilePixel(WaterwaysMapActivity activity) {
		// The map's width and height come from the laid-out activity; a size of zero would make
		// createBitmap throw.
		View map = (View) pin(activity, R.string.waterways_map_matlacha_title).getParent();
		Bitmap image = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
		map.draw(new Canvas(image));
		// Reads column 3 at half the map's height, for example pixel (3, 300) on a map 600 pixels
		// high.
		return image.getPixel(3, map.getHeight() / 2);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void mapTypeDialogSwitchesTheTileSet() throws Exception {
		WaterwaysMapActivity activity = start(WaterwaysMapActivity.class);
		Screenshot.save(activity, "waterways.png");
		int waterways = tilePixel(activity); // blue tiles over the sand-coloured map
		// Only the dominant channel is checked, not an exact colour, so small shading differences
		// still pass.
		assertTrue(Color.blue(waterways) > Color.green(waterways) && Color.blue(waterways) > Color.red(waterways));

		activity.findViewById(R.id.mapViewTypeButton).performClick();
		// clickOnItem selects by position, so a change in the order of the dialog's choices
		// changes which tile set this picks.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Natural Resources
		int environment = tilePixel(activity); // green tiles
		assertTrue(Color.green(environment) > Color.blue(environment) && Color.green(environment) > Color.red(environment));
		// Restores the static tile-set choice to waterways, which the legend page test in
		// ContentScreensTest also reads.
		GlobalData.CURRENTMAPRESOURECES = GlobalData.MAPRESOURECES_waterways;
	}

	@Test
	public void locateAsksForLocationWhenGpsIsOffAndFollowsTheDevice() {
		AbstractReferMapActivity activity = start(AbstractReferMapActivity.class);
		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// With the GPS provider disabled, clicking locate must open a dialog whose message matches
		// this text exactly.
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		activity.findViewById(R.id.mapViewLocate2).performClick();
		assertEquals("Turn On Location Services to Allow Blueway to Determine Your Location",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(26.5);
		fix.setLongitude(-81.75);
		// simulateLocation delivers the fix to registered listeners, and idling the main looper
		// runs whatever they posted before the second click.
		shadowOf(locationManager).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.mapViewLocate2).performClick();
		// Only the longitude is compared, with a delta of 0, so the camera target must equal the
		// fix exactly.
		assertEquals(-81.75, activity.mapView.getCameraPosition().target.longitude, 0);
		// a fix arriving for the registered listener is kept for the special species screen
		assertEquals(Utils.doubleToDeg("26.5"), GlobalData.CURRENT_LATITUDE);
		assertEquals(Utils.doubleToDeg("-81.75"), GlobalData.CURRENT_LONGITUDE);
		// The chained assignment clears both static fields so later tests see null again.
		GlobalData.CURRENT_LATITUDE = GlobalData.CURRENT_LONGITUDE = null;
	}
}
