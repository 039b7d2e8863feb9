package com.lorlaza.aeris.maps;

import android.support.v4.app.Fragment;

/**
 * Base of fragments showing an AerisMapView; subclasses set mapView in onCreateView.
 */
public class MapViewFragment extends Fragment {
	protected AerisMapView mapView;

	/**
	 * mapView must be set before the fragment resumes, or this throws NullPointerException.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}
}
