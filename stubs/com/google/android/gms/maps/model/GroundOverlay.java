package com.google.android.gms.maps.model;

/**
 * Stands in for the Play services maps GroundOverlay: the handle of a ground overlay on the map.
 */
public class GroundOverlay {
}
