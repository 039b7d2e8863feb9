package com.lorlaza.aeris.maps.markers;

import com.lorlaza.aeris.maps.R;

/**
 * Kinds of point data markers, each with its own icon.
 */
public enum AerisMarkerType {
	FIRE(R.drawable.aeris_fire),
	STORMCELL_GENERAL(R.drawable.aeris_stormcell_general),
	STORMCELL_HAIL(R.drawable.aeris_stormcell_hail),
	STORMCELL_ROTATING(R.drawable.aeris_stormcell_rotating),
	STORMCELL_TORNADO(R.drawable.aeris_stormcell_tornado),
	QUAKE_MINOR(R.drawable.aeris_quake_minor),
	QUAKE_MODERATE(R.drawable.aeris_quake_moderate),
	QUAKE_MAJOR(R.drawable.aeris_quake_major),
	LIGHTNING_RECENT(R.drawable.aeris_lightning_recent),
	LIGHTNING_OLD(R.drawable.aeris_lightning_old);

	/**
	 * 15 minutes: 15 * 60 * 1000 = 900000 ms, computed as a long.
	 */
	private static final long RECENT_STRIKE_MILLIS = 15 * 60 * 1000L;

	private final int icon;

	AerisMarkerType(int icon) {
		this.icon = icon;
	}

	public int getIcon() {
		return icon;
	}

	/**
	 * @param code earthquake magnitude class, e.g. "minor", "strong", "great"
	 */
	public static AerisMarkerType quakeFromCode(String code) {
		// Case is ignored. Any class not listed, such as "minor", gives QUAKE_MINOR, and a null
		// code throws.
		switch (code.toLowerCase()) {
			case "major":
			case "great":
				return QUAKE_MAJOR;
			case "moderate":
			case "strong":
				return QUAKE_MODERATE;
			default:
				return QUAKE_MINOR;
		}
	}

	/**
	 * Same order of severity as the storm cell cone colours: tornadic, rotating, hail, general.
	 */
	public static AerisMarkerType cellFromValues(int tvs, int mda, int hailProb) {
		// Tests run from most to least severe, and the first match wins. tvs 1 with hailProb 90 is
		// a tornado marker. mda 10 or more is tornadic, and 3 to 9 is rotating.
		if (tvs == 1 || mda >= 10) {
			return STORMCELL_TORNADO;
		} else if (mda > 2) {
			return STORMCELL_ROTATING;
		} else if (hailProb >= 70) {
			return STORMCELL_HAIL;
		}
		return STORMCELL_GENERAL;
	}

	/**
	 * @param millis time of the strike
	 */
	public static AerisMarkerType lightningFromTime(long millis) {
		// Strikes under 15 minutes old count as recent; so does a strike time ahead of the device
		// clock.
		return System.currentTimeMillis() - millis < RECENT_STRIKE_MILLIS ? LIGHTNING_RECENT : LIGHTNING_OLD;
	}
}
