package com.lorlaza.aeris.maps.handlers;

import android.annotation.SuppressLint;

import com.lorlaza.aeris.communication.AerisCallback;
import com.lorlaza.aeris.communication.EndpointType;
import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.tiles.AerisPointData;
import com.lorlaza.aeris.util.WeatherUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Parent class for handlers of point data responses
 * - Callback object for responses returned from the server
 * - Turns each returned item into a marker and displays the markers on the map
 *
 */
public abstract class AerisPointHandler implements AerisCallback {
	/**
	 * Weak reference, so a pending request does not keep a destroyed map view alive.
	 */
	protected WeakReference<AerisMapView> mapView;
	protected AerisPointData pointData;

	@Override
	public void onResult(EndpointType type, AerisResponse response) {
		handleResponse(response);
	}

	public AerisPointHandler(AerisMapView mapView, AerisPointData pointData) {
		this.mapView = new WeakReference<>(mapView);
		this.pointData = pointData;
	}

	/**
	 * Even a failed response displays an empty list, which clears the markers of this type.
	 */
	public void handleResponse(AerisResponse response) {
		if (mapView.get() == null) {
			mapView.clear();
			return;
		}
		List<AerisMarker> markers = new ArrayList<>();
		if (response.isSuccessful() && response.getError() == null && response.getListOfResponse() != null) {
			for (AerisDataJSON data : response.getListOfResponse()) {
				AerisMarker marker = getMarkerFromData(data);
				if (marker != null) {
					// The marker adds itself to the list and may decide how it is added.
					marker.addMarkerToList(markers);
				}
			}
		}

		mapView.get().displayMarkers(markers);
		mapView.clear();
	}

    @SuppressLint("DefaultLocale")
    protected String getSnippet(String timestampWithZ, String location, String state) {
        return String.format("%s - %s, %s", WeatherUtil.getFormatFromISO(timestampWithZ, "M/d/yyyy h:mm a"),
                WeatherUtil.capitalize(location),
                state.toUpperCase());
    }

	/**
	 * Parses specific data and creates Marker corresponding to the data
	 * @param data Data returned from the server
	 * @return AerisMarker to be added as a marker to the map
	 */
	abstract AerisMarker getMarkerFromData(AerisDataJSON data);
}
