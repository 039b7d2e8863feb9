package com.google.android.maps;

/**
 * Stands in for the old Google maps add-on's MyLocationOverlay; the code only names the type.
 */
public class MyLocationOverlay extends Overlay {
}
