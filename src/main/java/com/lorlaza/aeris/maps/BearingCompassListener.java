/*
 * Points a view toward a set destination. On each heading update it rotates the view by the GPS
 * bearing to the destination minus the device heading, and it falls back to the north rotation of
 * TrueNorthListener while either position is unknown.
 */
package com.lorlaza.aeris.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

/**
 * Turns a view toward a destination, from the device's last known position and heading.
 */
public class BearingCompassListener extends TrueNorthListener {
	private LocationManager locationManager;
	private Location destLocation;

	public BearingCompassListener(View view, Context context) {
		super(view, context);
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setDestLocation(Location destLocation) {
		this.destLocation = destLocation;
	}

	@Override
	protected float getRotation(float heading) {
		Location here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (here == null || destLocation == null) {
			return super.getRotation(heading);
		}
		return here.bearingTo(destLocation) - heading;
	}
}
