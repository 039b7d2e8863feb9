/*
 * Recomputes the y range and draws every line, fill, legend entry and the selected point's marker
 * on each onDraw, taking everything from mData. Taps go through a GestureDetector to
 * getHighlightByTouchPoint and then select, which toggles mHighlight and tells the selection
 * listener. Setters such as setDrawYValues, setDragEnabled and setPinchZoom only store a flag that
 * this class never reads, whereas the library's chart uses these settings when it draws and
 * handles touches.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.OnChartGestureListener;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.MarkerView;

/**
 * Stands in for the charting library's line chart view. Draws each data set as a filled line with
 * dots, scaled to the view, the legend below it and the marker view over the selected point; taps
 * select the nearest x index and call the listeners. It draws no axis labels, value texts or grids
 * and neither zooms nor scrolls: those settings are only kept.
 */
public class LineChart extends View {
	private LineData mData;
	private MarkerView mMarkerView;
	private Highlight mHighlight;
	private final Legend mLegend = new Legend();
	private OnChartGestureListener mGestureListener;
	private OnChartValueSelectedListener mSelectionListener;
	private String mDescription = "";
	private String mNoDataTextDescription;
	private boolean mStartAtZero = true, mHighlightEnabled = true, mTouchEnabled = true, mHighlightIndicatorEnabled = true;
	private boolean mDrawUnitsInChart, mDrawYValues = true, mDrawYLabels = true, mDrawXLabels = true, mDragEnabled = true,
			mScaleEnabled = true, mDrawGridBackground = true, mDrawVerticalGrid = true, mDrawHorizontalGrid = true, mPinchZoom;
	/** Share of the x range drawn, 0 to 1, grown by animateX. */
	private float mPhaseX = 1f;
	private float mYMin, mYMax;
	private final float mDp = getResources().getDisplayMetrics().density;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final GestureDetector mGestureDetector;

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextSize(12 * mDp);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (mGestureListener != null)
					mGestureListener.onChartSingleTapped(e);
				if (mHighlightEnabled)
					select(getHighlightByTouchPoint(e.getX(), e.getY()));
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (mGestureListener != null)
					mGestureListener.onChartDoubleTapped(e);
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				if (mGestureListener != null)
					mGestureListener.onChartLongPressed(e);
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (mGestureListener != null)
					mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
				return true;
			}
		});
	}

	public void setData(LineData data) {
		mData = data;
		mHighlight = null;
		invalidate();
	}

	public LineData getData() {
		return mData;
	}

	public Legend getLegend() {
		return mLegend;
	}

	public void setMarkerView(MarkerView markerView) {
		mMarkerView = markerView;
	}

	public void setOnChartGestureListener(OnChartGestureListener listener) {
		mGestureListener = listener;
	}

	public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
		mSelectionListener = listener;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	/** Text drawn in place of the chart while it has no data. */
	public void setNoDataTextDescription(String text) {
		mNoDataTextDescription = text;
	}

	/** Whether the y range reaches down to zero. */
	public void setStartAtZero(boolean startAtZero) {
		mStartAtZero = startAtZero;
	}

	public void setHighlightEnabled(boolean enabled) {
		mHighlightEnabled = enabled;
	}

	/** Whether a vertical line marks the selected point. */
	public void setHighlightIndicatorEnabled(boolean enabled) {
		mHighlightIndicatorEnabled = enabled;
	}

	public void setTouchEnabled(boolean enabled) {
		mTouchEnabled = enabled;
	}

	public void setDrawUnitsInChart(boolean enabled) {
		mDrawUnitsInChart = enabled;
	}

	public void setDrawYValues(boolean enabled) {
		mDrawYValues = enabled;
	}

	public void setDrawYLabels(boolean enabled) {
		mDrawYLabels = enabled;
	}

	public void setDrawXLabels(boolean enabled) {
		mDrawXLabels = enabled;
	}

	public void setDragEnabled(boolean enabled) {
		mDragEnabled = enabled;
	}

	public void setScaleEnabled(boolean enabled) {
		mScaleEnabled = enabled;
	}

	public void setPinchZoom(boolean enabled) {
		mPinchZoom = enabled;
	}

	public void setDrawGridBackground(boolean enabled) {
		mDrawGridBackground = enabled;
	}

	public void setDrawVerticalGrid(boolean enabled) {
		mDrawVerticalGrid = enabled;
	}

	public void setDrawHorizontalGrid(boolean enabled) {
		mDrawHorizontalGrid = enabled;
	}

	/** Draws the lines from left to right over the given time. */
	public void animateX(int durationMillis) {
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(durationMillis);
		animator.addUpdateListener(a -> {
			mPhaseX = (Float) a.getAnimatedValue();
			invalidate();
		});
		animator.start();
	}

	/** The x index nearest to the touch point, on the first data set that has an entry there. */
	public Highlight getHighlightByTouchPoint(float x, float y) {
		int last = mData.getXVals().size() - 1;
		int xIndex = Math.max(0, Math.min(last, Math.round((x - left()) / (right() - left()) * last)));
		int dataSetIndex = 0;
		while (mData.getDataSets().get(dataSetIndex).getEntryForXIndex(xIndex) == null)
			dataSetIndex++;
		return new Highlight(xIndex, dataSetIndex);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mTouchEnabled && mData != null && mGestureDetector.onTouchEvent(event);
	}

	/** Selects the point, or clears the selection when it is selected already. */
	private void select(Highlight h) {
		if (mHighlight != null && mHighlight.getXIndex() == h.getXIndex()) {
			mHighlight = null;
			if (mSelectionListener != null)
				mSelectionListener.onNothingSelected();
		} else {
			mHighlight = h;
			if (mSelectionListener != null)
				mSelectionListener.onValueSelected(selectedEntry(), h.getDataSetIndex());
		}
		invalidate();
	}

	private Entry selectedEntry() {
		return mData.getDataSets().get(mHighlight.getDataSetIndex()).getEntryForXIndex(mHighlight.getXIndex());
	}

	private float left() {
		return 10 * mDp;
	}

	private float right() {
		return getWidth() - 10 * mDp;
	}

	private float bottom() {
		return getHeight() - 30 * mDp;
	}

	private float xPixel(int xIndex) {
		return left() + (right() - left()) * xIndex / (mData.getXVals().size() - 1);
	}

	private float yPixel(float val) {
		return bottom() - (bottom() - 10 * mDp) * (val - mYMin) / (mYMax - mYMin);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.BLACK);
		if (mData == null) {
			if (mNoDataTextDescription != null) {
				mPaint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f, mPaint);
			}
			return;
		}
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText(mDescription, right(), getHeight() - 10 * mDp, mPaint);
		mYMin = mStartAtZero ? 0 : Float.MAX_VALUE;
		mYMax = -Float.MAX_VALUE;
		for (LineDataSet set : mData.getDataSets())
			for (Entry e : set.getYVals()) {
				mYMin = Math.min(mYMin, e.getVal());
				mYMax = Math.max(mYMax, e.getVal());
			}
		float legendX = left();
		float legendY = getHeight() - 15 * mDp;
		for (LineDataSet set : mData.getDataSets()) {
			Path line = new Path();
			float firstX = 0, lastX = 0;
			mPaint.setColor(set.getColor());
			for (Entry e : set.getYVals()) {
				if (e.getXIndex() > mPhaseX * (mData.getXVals().size() - 1))
					break;
				lastX = xPixel(e.getXIndex());
				if (line.isEmpty()) {
					firstX = lastX;
					line.moveTo(lastX, yPixel(e.getVal()));
				} else
					line.lineTo(lastX, yPixel(e.getVal()));
				canvas.drawCircle(lastX, yPixel(e.getVal()), set.getCircleSize() * mDp, mPaint);
			}
			if (set.getLabel().length() > 0) {
				if (mLegend.getForm() == Legend.LegendForm.LINE)
					canvas.drawRect(legendX, legendY - mDp, legendX + 16 * mDp, legendY + mDp, mPaint);
				else
					canvas.drawRect(legendX, legendY - 4 * mDp, legendX + 8 * mDp, legendY + 4 * mDp, mPaint);
				mPaint.setTextAlign(Paint.Align.LEFT);
				canvas.drawText(set.getLabel(), legendX + 20 * mDp, legendY + 4 * mDp, mPaint);
				legendX += 30 * mDp + mPaint.measureText(set.getLabel());
			}
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeWidth(set.getLineWidth() * mDp);
			canvas.drawPath(line, mPaint);
			// the area between the line and the bottom
			line.lineTo(lastX, bottom());
			line.lineTo(firstX, bottom());
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(set.getFillColor());
			mPaint.setAlpha(set.getFillAlpha());
			canvas.drawPath(line, mPaint);
		}
		if (mHighlight != null) {
			Entry e = selectedEntry();
			LineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
			if (mHighlightIndicatorEnabled) {
				mPaint.setColor(set.getHighLightColor());
				canvas.drawRect(xPixel(e.getXIndex()) - mDp / 2, 10 * mDp, xPixel(e.getXIndex()) + mDp / 2, bottom(), mPaint);
			}
			if (mMarkerView != null) {
				mMarkerView.refreshContent(e, mHighlight.getDataSetIndex());
				mMarkerView.draw(canvas, xPixel(e.getXIndex()), yPixel(e.getVal()));
			}
		}
	}
}
