package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps TileOverlayOptions: the provider a tile overlay reads.
 */
public class TileOverlayOptions {

	private TileProvider tileProvider;

	public TileOverlayOptions tileProvider(TileProvider tileProvider) {
		this.tileProvider = tileProvider;
		return this;
	}

	public TileProvider getTileProvider() {
		return tileProvider;
	}
}
