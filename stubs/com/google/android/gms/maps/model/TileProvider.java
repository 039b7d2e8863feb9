package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps TileProvider: gives the tile at x, y of a zoom level
 * (Web Mercator tile numbering), NO_TILE where there is none, or null when it could not be had.
 */
public interface TileProvider {

	Tile NO_TILE = new Tile(-1, -1, null);

	Tile getTile(int x, int y, int zoom);
}
