package com.google.android.gms.maps;

import android.view.View;

/**
 * Stands in for the Play services maps UiSettings. The stand-in map draws zoom buttons only; it
 * has no compass, my-location button or gestures, so those settings change nothing.
 */
public class UiSettings {

	private final View zoomControls;

	UiSettings(View zoomControls) {
		this.zoomControls = zoomControls;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControls.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setCompassEnabled(boolean enabled) {
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setAllGesturesEnabled(boolean enabled) {
	}

	public void setRotateGesturesEnabled(boolean enabled) {
	}
}
