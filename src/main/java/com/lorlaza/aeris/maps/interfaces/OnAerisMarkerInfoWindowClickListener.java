package com.lorlaza.aeris.maps.interfaces;

import com.lorlaza.aeris.maps.markers.AerisMarker;
import com.lorlaza.aeris.response.EarthquakesResponse;
import com.lorlaza.aeris.response.FiresResponse;
import com.lorlaza.aeris.response.StormCellResponse;
import com.lorlaza.aeris.response.StormReportsResponse;

/**
 * Called when the info window of a point data marker is clicked, by the marker's point data type.
 */
public interface OnAerisMarkerInfoWindowClickListener {
	/**
	 * Each method gets the clicked marker along with its data in that layer's response type. One
	 * click calls the method for the marker's point data type.
	 */
	void earthquakeWindowPressed(EarthquakesResponse earthquakeData, AerisMarker marker);

	void stormReportsWindowPressed(StormReportsResponse stormReportData, AerisMarker marker);

	void stormCellsWindowPressed(StormCellResponse stormCellData, AerisMarker marker);

	void wildfireWindowPressed(FiresResponse wildFireData, AerisMarker marker);
}
