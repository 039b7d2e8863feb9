package com.google.android.gms.maps.model;

import android.view.View;

/**
 * Stands in for the Play services maps Polygon: the handle of a polygon the map shows as a view.
 */
public class Polygon {

	public Polygon(View view) {
		view.setTag(this);
	}
}
