package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps Tile: one encoded tile image and its size in pixels.
 */
public class Tile {

	public final int width;
	public final int height;
	public final byte[] data;

	public Tile(int width, int height, byte[] data) {
		this.width = width;
		this.height = height;
		this.data = data;
	}
}
