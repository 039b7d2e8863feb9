/*
 * Shows one switch for each layer in the permissions passed in the intent and saves each change to
 * the AerisMapLayers preferences. AerisMapView.onResume reads the same preferences to choose which
 * tile layers to draw.
 */
package com.lorlaza.aeris.maps;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.lorlaza.aeris.model.AerisPermissions;
import com.lorlaza.aeris.util.WeatherUtil;

/**
 * Lists the layers the given permissions grant as switches and keeps the user's choice.
 */
public class AerisMapOptionsActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
	public static final String EXTRA_PERMISSIONS = "permissions";
	/** Preferences holding, per layer code, whether the layer is chosen */
	public static final String PREFS_LAYERS = "AerisMapLayers";

	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aeris_map_options);
		LinearLayout list = (LinearLayout) findViewById(R.id.aerisOptionsList);
		prefs = getSharedPreferences(PREFS_LAYERS, MODE_PRIVATE);
		AerisPermissions permissions = (AerisPermissions) getIntent().getSerializableExtra(EXTRA_PERMISSIONS);
		// Only the layers in the permissions passed in get a switch, so the permissions extra must
		// be set.
		for (String layer : permissions.layers) {
			Switch layerSwitch = new Switch(this);
			layerSwitch.setText(WeatherUtil.capitalize(layer));
			// The tag holds the layer code, which onCheckedChanged reads back as the preference
			// key.
			layerSwitch.setTag(layer);
			// A layer never chosen before starts off. The state is set before the listener is
			// attached, so showing it writes nothing.
			layerSwitch.setChecked(prefs.getBoolean(layer, false));
			layerSwitch.setOnCheckedChangeListener(this);
			list.addView(layerSwitch);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton layerSwitch, boolean isChecked) {
		// apply writes to disk in the background, but the in-memory preferences change at once, so
		// a map resumed after this screen sees the change.
		prefs.edit().putBoolean((String) layerSwitch.getTag(), isChecked).apply();
	}
}
