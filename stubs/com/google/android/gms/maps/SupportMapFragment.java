package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the Play services maps SupportMapFragment: a support fragment whose view is the
 * stand-in map's view.
 */
public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	/** The fragment's map; it exists once the fragment is attached to its activity. */
	public GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap(getActivity());
		}
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return getMap().view;
	}
}
