package com.lorlaza.aeris.model;

import java.util.List;

/**
 * cone and locs stay null when the answer leaves them out.
 */
public class CellForecast {
	public Cone cone;
	public List<CellLocation> locs;

	public static class Cone {
		/** encoded polygon of the forecast cone */
		public String wide;
	}
}
