/*
 * Shows the weather radar layout and adds a MapFragment to its container. The buttons and the
 * location service are set up first, and the fragment reads them through the getters.
 */
package com.lee.waterways2.maps.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.CurrentLocationService;

/**
 * Weather radar screen: hosts MapFragment and hands it the weather-layers and locate buttons.
 */
public class RadarMapActivity2 extends FragmentActivity {

	private Button weather;
	private Button locateButton;
	private CurrentLocationService currentLocationService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radar_map);
		weather = (Button) findViewById(R.id.radarWeatherButton);
		locateButton = (Button) findViewById(R.id.radarLocateButton);
		currentLocationService = new CurrentLocationService(this);
		// The commit runs after the fields are assigned, and the fragment is attached later, so it
		// finds the getters' values already set.
		getSupportFragmentManager().beginTransaction().add(R.id.radarMapContainer, new MapFragment()).commit();
	}

	public Button getWeather() {
		return weather;
	}

	public Button getLocateButton() {
		return locateButton;
	}

	public CurrentLocationService getCurrentLocationService() {
		return currentLocationService;
	}
}
