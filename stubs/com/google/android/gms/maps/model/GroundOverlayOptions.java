package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps GroundOverlayOptions: an image laid on the ground, centred
 * on a position, with its width and height in metres.
 */
public class GroundOverlayOptions {

	private BitmapDescriptor image;
	private LatLng location;
	private float width;
	private float height;

	public GroundOverlayOptions image(BitmapDescriptor image) {
		this.image = image;
		return this;
	}

	public GroundOverlayOptions position(LatLng location, float width, float height) {
		this.location = location;
		this.width = width;
		this.height = height;
		return this;
	}

	public BitmapDescriptor getImage() {
		return image;
	}

	public LatLng getLocation() {
		return location;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
