/*
 * Hosts an Aeris weather map inside RadarMapActivity2 and wires that activity's weather and locate
 * buttons to it. onCreateView inflates the layout, sets up a Google-type map, and registers this
 * fragment for long clicks and info-window presses. It then centers the map on a fixed point and,
 * on first launch, opens the map options screen by clicking the weather button itself. A long
 * click asynchronously requests the closest observation with this fragment as callback, and marker
 * info-window presses show toasts.
 */
package com.lee.waterways2.maps.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.lorlaza.aeris.communication.AerisCallback;
import com.lorlaza.aeris.communication.EndpointType;
import com.lorlaza.aeris.communication.fields.Fields;
import com.lorlaza.aeris.communication.fields.ObservationFields;
import com.lorlaza.aeris.communication.loaders.ObservationsTask;
import com.lorlaza.aeris.communication.loaders.ObservationsTaskCallback;
import com.lorlaza.aeris.communication.parameter.ParameterBuilder;
import com.lorlaza.aeris.communication.parameter.PlaceParameter;
import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.MapOptionsActivityBuilder;
import com.lorlaza.aeris.maps.MapViewFragment;
import com.lorlaza.aeris.maps.interfaces.OnAerisMapLongClickListener;
import com.lorlaza.aeris.maps.interfaces.OnAerisMarkerInfoWindowClickListener;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.model.AerisError;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.response.EarthquakesResponse;
import com.lorlaza.aeris.response.FiresResponse;
import com.lorlaza.aeris.response.ObservationResponse;
import com.lorlaza.aeris.response.StormCellResponse;
import com.lorlaza.aeris.response.StormReportsResponse;
import com.lee.waterways2.R;
import com.lee.waterways2.data.AppPreference;

import java.util.List;

/**
 * Displays a map along with all of it's functionality.
 */
public class MapFragment extends MapViewFragment implements android.view.View.OnClickListener,
		OnAerisMapLongClickListener, AerisCallback, ObservationsTaskCallback, OnAerisMarkerInfoWindowClickListener {

	private RadarMapActivity2 activity2;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		 View view = inflater.inflate(R.layout.fragment_interactive_maps, container, false);
		// The fragment must be hosted by RadarMapActivity2. Any other activity makes this cast
		// throw.
		activity2=(RadarMapActivity2) getActivity();
		
		 mapView = (AerisMapView) view.findViewById(R.id.aerisfragment_map);

		// set the map to google type instead of google hybrid map type
		mapView.init(savedInstanceState, AerisMapView.AerisMapType.GOOGLE);
		mapView.setOnAerisMapLongClickListener(this);
		mapView.setOnAerisWindowClickListener(this);
		setHasOptionsMenu(true);
		mapView.setMyLocationButtonEnabled(true);
		
		 mapView.setMyLocationEnabled(true);
		// Starts the camera on fixed coordinates at zoom 7, the same zoom the locate button uses.
		mapView.moveToLocation(new LatLng(26.486544, -82.008583), 7);
		
		// Hides the host's action bar, which needs the activity theme to provide one, or
		// getActionBar returns null.
		getActivity().getActionBar().hide();
		
		activity2.getWeather().setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// Opens the same options screen with the same tile settings as the weather-layers
				// menu item.
				MapOptionsActivityBuilder optionsBuilder = new MapOptionsActivityBuilder();
				optionsBuilder.withTiles(false, false, true, false);
				mapView.startAerisMapOptionsActivity(getActivity(), optionsBuilder);				
			}
		});
		
		activity2.getLocateButton().setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// The map moves only when the location service reports that it can supply a
				// position. Otherwise the click does nothing.
				if(activity2.getCurrentLocationService().canGetLocation()){
					LatLng coordinateHolder = new LatLng(activity2.getCurrentLocationService().getLatitude(), activity2.getCurrentLocationService().getLongitude());
					mapView.moveToLocation(coordinateHolder, 7);
				}
			}
		});
		// load initial weather map when the application opens for the very
		// first time
		if(AppPreference.getStatusClick(activity2).equalsIgnoreCase("")){
			// An empty saved status means the weather button has never been triggered. The flag is
			// saved before the click, so later view creations skip this automatic opening.
			AppPreference.saveStatusClick(activity2, "1");
			activity2.getWeather().performClick();
		}
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		// goes to the options activity when option is pressed
		if (item.getItemId() == R.id.menu_weather_layers) {
			MapOptionsActivityBuilder optionsBuilder = new MapOptionsActivityBuilder();
			optionsBuilder.withTiles(false, false, true, false);
			mapView.startAerisMapOptionsActivity(getActivity(), optionsBuilder);

		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	@Override
	public void onResume(){
		super.onResume();
		
	}
	/**
	 * inflate the menu to blow up the option we've configured the application
	 * to offer.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_maps_fragment, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * long clicking on a point on the map will get you temperature,
	 * observations, icon for conditions based on that point, and point
	 * relativity
	 */
	@Override
	public void onMapLongClick(double lat, double longitude) {
		// Limits the response to the condition icon, the temperature in both scales, and the place
		// the observation is relative to.
		ParameterBuilder pb = new ParameterBuilder().withFields(ObservationFields.ICON, ObservationFields.TEMP_C,
				ObservationFields.TEMP_F, Fields.RELATIVE_TO);
		ObservationsTask ot = new ObservationsTask(getActivity(), this);

		// The request runs asynchronously, and its outcome arrives in onObservationsLoaded or
		// onObservationsFailed.
		ot.requestClosest(new PlaceParameter(lat, longitude), pb.build());
	}

	@Override
	public void onResult(EndpointType endpoint, AerisResponse response) {
		if (endpoint == EndpointType.OBSERVATIONS) {
		}
	}

	@Override
	public void earthquakeWindowPressed(EarthquakesResponse earthquakeData, AerisMarker marker) {
    	Toast.makeText(getActivity(), "Earthquake pressed!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void stormReportsWindowPressed(StormReportsResponse stormReportData, AerisMarker marker) {
    	Toast.makeText(getActivity(), "Storm Report pressed!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void stormCellsWindowPressed(StormCellResponse stormCellData, AerisMarker marker) {
    	Toast.makeText(getActivity(), "Storm Cell pressed!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void wildfireWindowPressed(FiresResponse wildFireData, AerisMarker marker) {
    	Toast.makeText(getActivity(), "Wildfire pressed!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onObservationsFailed(AerisError error) {
		// Shown when the closest-observation request for a long-clicked point fails.
		Toast.makeText(getActivity(), "Failed to load observation at that point", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onObservationsLoaded(List<ObservationResponse> responses) {
		
	}

	@Override
	public void onClick(View v) {
		
		Toast.makeText(getActivity(), "View check", Toast.LENGTH_SHORT).show();
	}

}
