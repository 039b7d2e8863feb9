package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** Stands in for the charting library's LineData: the x labels and the data sets of a line chart. */
public class LineData {
	private final ArrayList<String> mXVals;
	private final ArrayList<LineDataSet> mDataSets;

	public LineData(ArrayList<String> xVals, ArrayList<LineDataSet> dataSets) {
		mXVals = xVals;
		mDataSets = dataSets;
	}

	public ArrayList<String> getXVals() {
		return mXVals;
	}

	public ArrayList<LineDataSet> getDataSets() {
		return mDataSets;
	}
}
