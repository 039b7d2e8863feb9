/*
 * Holds one shared set of map display settings: fill and outline colours for three advisory
 * warning types, and cone, cone outline and line colours for four storm cell types. getInstance
 * creates the single instance on its first call and returns that same instance afterwards. The
 * getters hand out the same mutable info objects each time, so a change made through one caller is
 * seen by every other caller.
 */
package com.lorlaza.aeris.maps;

import android.content.Context;
import android.graphics.Color;

/**
 * Display settings for the data drawn on the map: advisory warning colours and storm cell cones
 * and lines.
 */
public class AerisMapsEngine {
	private static AerisMapsEngine instance;

	/** Colours and stroke width of one advisory warning type. */
	public static class AdvisoryInfo {
		public int fillColor, lineColor;
		public float strokeWidth = 4;

		AdvisoryInfo(int red, int green, int blue) {
			fillColor = Color.argb(70, red, green, blue);
			lineColor = Color.argb(160, red, green, blue);
		}
	}

	/** Cone and forecast line settings of one storm cell type. */
	public static class StormCellInfo {
		public int coneFillColor, coneLineColor, lineColor;
		public boolean showCone = true, showLine = true;

		StormCellInfo(int red, int green, int blue) {
			coneFillColor = Color.argb(60, red, green, blue);
			coneLineColor = Color.argb(140, red, green, blue);
			// The forecast line is fully opaque, unlike the cone colours at alpha 60 and 140.
			lineColor = Color.rgb(red, green, blue);
		}
	}

	private AdvisoryInfo tornadoWarning = new AdvisoryInfo(255, 0, 0);
	private AdvisoryInfo svrThunderstormWarning = new AdvisoryInfo(255, 165, 0);
	private AdvisoryInfo floodWarning = new AdvisoryInfo(0, 160, 0);
	private StormCellInfo tornadic = new StormCellInfo(255, 0, 0);
	private StormCellInfo rotating = new StormCellInfo(255, 0, 255);
	private StormCellInfo hail = new StormCellInfo(0, 120, 255);
	private StormCellInfo general = new StormCellInfo(0, 160, 0);

	public static AerisMapsEngine getInstance(Context context) {
		if (instance == null) {
			instance = new AerisMapsEngine();
		}
		return instance;
	}

	public AdvisoryInfo getTornadoWarningInfo() {
		return tornadoWarning;
	}

	public AdvisoryInfo getSvrThunderstormWarningInfo() {
		return svrThunderstormWarning;
	}

	public AdvisoryInfo getFloodWarningInfo() {
		return floodWarning;
	}

	public StormCellInfo getTornadicInfo() {
		return tornadic;
	}

	public StormCellInfo getRotatingInfo() {
		return rotating;
	}

	public StormCellInfo getHailInfo() {
		return hail;
	}

	public StormCellInfo getGeneralInfo() {
		return general;
	}

	public boolean isForecastConeShown() {
		return true;
	}

	public boolean isForecastLineShown() {
		return true;
	}
}
