package com.lee.waterways2.tidesview;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MarkerView;
import com.lee.waterways2.R;

/**
 * Marker the tides chart draws over the selected point; shows that point's height.
 */
public class MyMarkerView extends MarkerView {

	private TextView markerContent;

	/** The hosting activity is not needed to show the height. */
	public MyMarkerView(Context context, int layoutResource, Activity activity) {
		super(context, layoutResource);
		// Every layout passed in must contain markerContent, or refreshContent throws
		// NullPointerException.
		markerContent = (TextView) findViewById(R.id.markerContent);
	}

	@Override
	public void refreshContent(Entry e, int dataSetIndex) {
		// Float text, so 3.5f shows as "3.5 ft" and a whole height shows as "2.0 ft".
		markerContent.setText(e.getVal() + " ft");
	}
}
