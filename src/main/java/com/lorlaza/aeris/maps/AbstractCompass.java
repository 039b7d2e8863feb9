package com.lorlaza.aeris.maps;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A compass needle view; the listener set by a subclass in initCompass turns it on sensor events.
 */
public abstract class AbstractCompass extends ImageView {
	protected SensorEventListener compassListener;

	public AbstractCompass(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every compass starts with the aeris_compass image.
		setImageResource(R.drawable.aeris_compass);
	}

	/**
	 * Only sets the click listener. compassListener stays null until a subclass sets it.
	 */
	public void initCompass(View.OnClickListener listener) {
		setOnClickListener(listener);
	}
}
