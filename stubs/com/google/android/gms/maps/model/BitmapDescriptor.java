package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stands in for the Play services maps BitmapDescriptor: an image for a marker or ground overlay,
 * given as a drawable resource or as a bitmap.
 */
public class BitmapDescriptor {

	private final int resourceId;
	private final Bitmap bitmap;

	BitmapDescriptor(int resourceId, Bitmap bitmap) {
		this.resourceId = resourceId;
		this.bitmap = bitmap;
	}

	/** The image, decoded from the app's resources when it was given as a resource id. */
	public Bitmap getBitmap(Resources res) {
		return bitmap != null ? bitmap : BitmapFactory.decodeResource(res, resourceId);
	}
}
