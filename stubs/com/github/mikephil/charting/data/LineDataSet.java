package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

/** Stands in for the charting library's LineDataSet: entries, label and how the line is drawn. */
public class LineDataSet {
	private final ArrayList<Entry> mYVals;
	private final String mLabel;
	private int mColor = Color.BLACK;
	private int mHighLightColor = Color.BLACK;
	private int mFillColor = Color.BLACK;
	private int mFillAlpha = 85;
	private float mLineWidth = 1f;
	private float mCircleSize = 3f;

	public LineDataSet(ArrayList<Entry> yVals, String label) {
		mYVals = yVals;
		mLabel = label;
	}

	public ArrayList<Entry> getYVals() {
		return mYVals;
	}

	public String getLabel() {
		return mLabel;
	}

	/** The entry at that x index, or null when the set has none there. */
	public Entry getEntryForXIndex(int xIndex) {
		for (Entry e : mYVals)
			if (e.getXIndex() == xIndex)
				return e;
		return null;
	}

	public int getColor() {
		return mColor;
	}

	public void setColor(int color) {
		mColor = color;
	}

	public int getHighLightColor() {
		return mHighLightColor;
	}

	public void setHighLightColor(int color) {
		mHighLightColor = color;
	}

	public int getFillColor() {
		return mFillColor;
	}

	public void setFillColor(int color) {
		mFillColor = color;
	}

	public int getFillAlpha() {
		return mFillAlpha;
	}

	public void setFillAlpha(int alpha) {
		mFillAlpha = alpha;
	}

	/** Width in dp. */
	public float getLineWidth() {
		return mLineWidth;
	}

	public void setLineWidth(float width) {
		mLineWidth = width;
	}

	/** Dot radius in dp. */
	public float getCircleSize() {
		return mCircleSize;
	}

	public void setCircleSize(float size) {
		mCircleSize = size;
	}

	/** Lines are always drawn solid here. */
	public void disableDashedLine() {
	}
}
