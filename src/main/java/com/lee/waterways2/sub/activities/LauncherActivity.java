/*
 * Builds the start screen, where each button opens one screen. BUTTONS and SCREENS are paired by
 * index, and every button gets a listener that starts its screen.
 */
package com.lee.waterways2.sub.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.activities.AbstractReferMapActivity;
import com.lee.waterways2.maps.activities.ShipwrecksMapActivity;
import com.lee.waterways2.maps.activities.ShipwrecksMapActivity2;
import com.lee.waterways2.maps.activities.WaterwaysMapActivity;

/**
 * Start screen: one button for each screen that no other screen opens.
 */
public class LauncherActivity extends Activity {

	/**
	 * Must stay the same length as SCREENS and in the same order. The loop runs over this array's
	 * length, so a shorter SCREENS would throw when onCreate runs.
	 */
	private static final int[] BUTTONS = { R.id.waterwaysButton, R.id.reefsButton,
			R.id.shipwrecksButton, R.id.shipwrecksItemsButton, R.id.specialSpeciesButton };
	private static final Class<?>[] SCREENS = { WaterwaysMapActivity.class, AbstractReferMapActivity.class,
			ShipwrecksMapActivity2.class, ShipwrecksMapActivity.class, SpecialSpeciesActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		for (int i = 0; i < BUTTONS.length; i++) {
			// Copied into a final local, so each anonymous listener captures its own screen rather
			// than the loop index.
			final Class<?> screen = SCREENS[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(LauncherActivity.this, screen));
				}
			});
		}
	}
}
