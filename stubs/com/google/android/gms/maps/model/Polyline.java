package com.google.android.gms.maps.model;

import android.view.View;

/**
 * Stands in for the Play services maps Polyline: the handle of a polyline the map shows as a view.
 */
public class Polyline {

	public Polyline(View view) {
		view.setTag(this);
	}
}
