package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the Play services maps Polyline: the handle of a polyline the map shows as a view.
 */
public class Polyline {

	private final View view;

	public Polyline(View view) {
		this.view = view;
		view.setTag(this);
	}

	public void remove() {
		((ViewGroup) view.getParent()).removeView(view);
	}
}
