/*
 * Clicks each launcher button and checks that the started intent names the expected screen, then
 * builds that screen from the intent and checks that it is not finishing. The buttons and screens
 * arrays are parallel: buttons[i] must open screens[i].
 */
package com.lee.waterways2.sub.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.activities.AbstractReferMapActivity;
import com.lee.waterways2.maps.activities.ShipwrecksMapActivity;
import com.lee.waterways2.maps.activities.ShipwrecksMapActivity2;
import com.lee.waterways2.maps.activities.WaterwaysMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		int[] buttons = { R.id.waterwaysButton, R.id.reefsButton, R.id.shipwrecksButton,
				R.id.shipwrecksItemsButton, R.id.specialSpeciesButton };
		Class<?>[] screens = { WaterwaysMapActivity.class, AbstractReferMapActivity.class,
				ShipwrecksMapActivity2.class, ShipwrecksMapActivity.class, SpecialSpeciesActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			launcher.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(launcher).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// asSubclass throws if a listed class is not an Activity; setup() runs the full
			// start-up so a screen that finishes itself while opening is caught.
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
			assertFalse(screen.isFinishing());
		}
	}
}
