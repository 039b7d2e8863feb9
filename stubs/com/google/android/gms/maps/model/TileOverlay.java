package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps TileOverlay: the handle of a tile overlay on the map.
 */
public class TileOverlay {
}
