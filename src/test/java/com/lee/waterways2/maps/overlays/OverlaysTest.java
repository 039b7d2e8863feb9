/*
 * Tests two overlays of the older map API. CustomItemizedOverlay shows a popup for a tapped item,
 * and the popup's button starts the description screen with the item's resource ids.
 * DrawableMapOverlay draws a bitmap over the area between two corner points of a laid-out MapView.
 * Native graphics mode covers the whole class, so drawing produces real pixels that can be read
 * back.
 */
package com.lee.waterways2.maps.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity;
import com.lee.wateryways.reefs.maps.ShipwrecksGeoPointsCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlaysTest {

	@Test
	public void tappedItemsPopupOpensItsDescription() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		OverlayItem item = new GeoPointsCreator(new ShipwrecksGeoPointsCreator())
				.createGeoPoints(activity.getResources()).get(0);
		GeoPointDescription description = GeoPointsCreator.getGeoMyPointFromMap(item.getPoint());
		CustomItemizedOverlay overlay = new CustomItemizedOverlay(
				activity.getResources().getDrawable(R.drawable.coldn), activity, null);
		overlay.addOverlay(item);
		MapView mapView = new MapView(activity, "");
		activity.setContentView(mapView);
		// Draw runs once before the tap, onto a 10 by 10 bitmap whose pixels are never read.
		overlay.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), mapView, false);

		// Index 0 is the only item added; true means the overlay handled the tap.
		assertTrue(overlay.onTap(0));
		shadowOf(Looper.getMainLooper()).idle();
		// The popup is reached through the private field "panel" by reflection, so renaming that
		// field breaks this test.
		Field panel = CustomItemizedOverlay.class.getDeclaredField("panel");
		panel.setAccessible(true);
		View popup = ((CustomItemizedOverlay.PopupPanel) panel.get(overlay)).getView();
		assertSame(mapView, popup.getParent());
		assertTrue(popup.isShown() && popup.getWidth() > 0);
		assertTrue(overlay.onTap(0)); // a second tap shows the one popup again
		// The second tap reuses the same panel, so the map still holds a single child.
		assertEquals(1, mapView.getChildCount());
		popup.findViewById(R.id.geoPointBtn).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TextWithHtmlEncodedStringsActivity.class.getName(), started.getComponent().getClassName());
		// Here the extras are int resource ids read with a default of 0, unlike the resolved
		// strings that the newer detail screen receives.
		assertEquals(description.getTitle(), started.getIntExtra("_titleText", 0));
		assertEquals(description.getDescription(), started.getIntExtra("_descriptionText", 0));
	}

	@Test
	public void drawableOverlayCoversTheAreaBetweenItsCorners() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MapView mapView = new MapView(activity, "");
		// Layout gives the map a 512 by 512 size, which the overlay needs to project its corners
		// to screen pixels.
		mapView.layout(0, 0, 512, 512);
		Bitmap image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		DrawableMapOverlay overlay = new DrawableMapOverlay(activity,
				new GeoPoint(-20000000, -20000000), new GeoPoint(20000000, 20000000), image);
		Bitmap screen = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
		screen.eraseColor(Color.WHITE);

		overlay.draw(new Canvas(screen), mapView, false, 0);

		int inside = screen.getPixel(256, 256);
		// Green below 150 rather than 0 allows for blending when the 20 by 20 image is scaled;
		// pixel (100, 100) staying white shows the image does not fill the screen.
		assertTrue(Color.red(inside) == 255 && Color.green(inside) < 150);
		assertEquals(Color.WHITE, screen.getPixel(100, 100));
	}
}
