package com.github.mikephil.charting.interfaces;

import android.view.MotionEvent;

/** Stands in for the charting library's gesture callback of a chart. */
public interface OnChartGestureListener {
	void onChartLongPressed(MotionEvent me);

	void onChartDoubleTapped(MotionEvent me);

	void onChartSingleTapped(MotionEvent me);

	void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);
}
