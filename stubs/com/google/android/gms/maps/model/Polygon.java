package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the Play services maps Polygon: the handle of a polygon the map shows as a view.
 */
public class Polygon {

	private final View view;

	public Polygon(View view) {
		this.view = view;
		view.setTag(this);
	}

	public void remove() {
		((ViewGroup) view.getParent()).removeView(view);
	}
}
