package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Stands in for the charting library's colour helper. */
public class ColorTemplate {
	/** The light blue of the Holo theme. */
	public static int getHoloBlue() {
		return Color.rgb(51, 181, 229);
	}
}
