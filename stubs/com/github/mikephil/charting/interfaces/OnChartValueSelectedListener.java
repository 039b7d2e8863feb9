package com.github.mikephil.charting.interfaces;

import com.github.mikephil.charting.data.Entry;

/** Stands in for the charting library's selection callback of a chart. */
public interface OnChartValueSelectedListener {
	void onValueSelected(Entry e, int dataSetIndex);

	void onNothingSelected();
}
