package com.lorlaza.aeris.maps;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;

/**
 * A Compass view that points toward a destination location
 *
 */
public class BearingCompass extends AbstractCompass {


	/**
	 * The compass listener is only created in initCompass, so the setDestLocation methods must not
	 * be called before it.
	 */
	public BearingCompass(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initCompass(View.OnClickListener listener) {
		super.initCompass(listener);
		// Must come after super.initCompass so this listener replaces whatever the parent set up.
		compassListener = new BearingCompassListener(this, getContext());
	}

	/**
	 * Sets the desired destination of the bearing compass. Will point the compass in the direction
	 * of the given location.
	 * @param destLoc Should be an array of length 2 [lat, lon]
	 */
	public void setDestLocation(double[] destLoc) {
		// Only the first two elements are read. A shorter array throws
		// ArrayIndexOutOfBoundsException.
		setDestLocation(destLoc[0], destLoc[1]);
	}

	/**
	 * Set the destination of the bearing compass. Will point the compass in the direction of the
	 * given location.
	 * @param lat Dest Latitude
	 * @param lon Dest Longitude
	 */
	public void setDestLocation(double lat, double lon) {
		// The provider name is not used for a bearing target. Only latitude and longitude are set.
		Location loc = new Location("");
		loc.setLatitude(lat);
		loc.setLongitude(lon);
		((BearingCompassListener) compassListener).setDestLocation(loc);
	}

	/**
	 * Set the destination of the bearing compass. Will point the compass in the direction of the
	 * given location.
	 * @param loc Location
	 */
	public void setDestLocation(Location loc) {
		((BearingCompassListener) compassListener).setDestLocation(loc);
	}
}
