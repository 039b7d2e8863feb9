package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the Play services maps MapView: a view showing the stand-in map.
 */
public class MapView extends FrameLayout {

	private final GoogleMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		map = new GoogleMap(context);
		addView(map.view);
	}

	public GoogleMap getMap() {
		return map;
	}
}
