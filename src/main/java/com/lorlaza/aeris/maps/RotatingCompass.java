/*
 * Compass view whose initCompass does the base setup and then installs a TrueNorthListener as its
 * compass listener.
 */
package com.lorlaza.aeris.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass that rotates with the map rotating
 *
 */
public class RotatingCompass extends AbstractCompass {
	public RotatingCompass(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initCompass(View.OnClickListener listener) {
		super.initCompass(listener);
		// This is set after super.initCompass, so it is the listener that stays in place.
		compassListener = new TrueNorthListener(this, getContext());
	}


}
