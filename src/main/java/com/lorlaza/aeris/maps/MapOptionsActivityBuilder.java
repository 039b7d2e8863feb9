package com.lorlaza.aeris.maps;

import com.lorlaza.aeris.model.AerisPermissions;
import com.lorlaza.aeris.model.AerisPermissionsBuilder;
import com.lorlaza.aeris.tiles.AerisPointData;
import com.lorlaza.aeris.tiles.AerisPolygonData;

/**
 * Builder for the permissions that decide which layers the user may switch
 * in the map options activity.
 * Use .build() to get the object back
 *
 */
public class MapOptionsActivityBuilder {
	/**
	 * Each call adds to this shared builder, so permissions add up across calls and are never
	 * removed.
	 */
	private AerisPermissionsBuilder builder = new AerisPermissionsBuilder();

	public MapOptionsActivityBuilder() {
	}

	/**
	 * Allow user to switch all tile layers.
	 * @return {@link com.lorlaza.aeris.maps.MapOptionsActivityBuilder} instance
	 */
	public MapOptionsActivityBuilder withAllTiles() {
		this.builder.withInteractive(true, true, true, true, true);
		return this;
	}

	/**
	 * Choose which tile layers the user is allowed to switch
	 * @param advisories allow user to switch advisories
	 * @param currents allow user to switch currents
	 * @param radar allow user to switch radar
	 * @param satellite allow user to switch satellite
	 * @return {@link com.lorlaza.aeris.maps.MapOptionsActivityBuilder} instance
	 */
	public MapOptionsActivityBuilder withTiles(boolean advisories, boolean currents, boolean radar, boolean satellite) {
		// The fourth flag is always true, whatever is passed in, so callers cannot turn that layer
		// off here.
		this.builder.withInteractive(advisories, currents, radar, true, satellite);
		return this;
	}

	/**
	 * Choose which point data layers the user is allowed to switch
	 * @param pointData list of data user wants to allow user to switch
	 * @return {@link com.lorlaza.aeris.maps.MapOptionsActivityBuilder} instance
	 */
	public MapOptionsActivityBuilder withPoints(AerisPointData... pointData) {
		// Point types without a case here are ignored. Passing a type twice only grants it again.
		for (AerisPointData data : pointData) {
			switch (data) {
				case LIGHTNING_STRIKES:
					this.builder.withLightning();
					break;
				case STORM_CELLS:
					this.builder.withStormcells();
					break;
				case STORM_REPORTS:
					this.builder.withStormreports();
					break;
				case EARTHQUAKES:
					this.builder.withEarthquakes();
					break;
				case FIRE:
					this.builder.withFires();
					break;
			}
		}

		return this;
	}

	/**
	 * Allow user to switch all point data layers
	 * @return {@link com.lorlaza.aeris.maps.MapOptionsActivityBuilder} instance
	 */
	public MapOptionsActivityBuilder withAllPoints() {
		this.builder.withFires()
				.withLightning()
				.withStormcells()
				.withStormreports()
				.withEarthquakes();
		return this;
	}

	/**
	 * Allow user to switch all polygon layers
	 * @return {@link com.lorlaza.aeris.maps.MapOptionsActivityBuilder} instance
	 */
	public MapOptionsActivityBuilder withAllPolygons() {
		this.builder.withAdvisories();
		return this;
	}

	/**
	 * Only WARNINGS grants anything, and that is advisories. Other polygon types have no effect.
	 */
	public MapOptionsActivityBuilder withPolygons(AerisPolygonData... pData) {
		for (AerisPolygonData polygon : pData) {
			if (polygon == AerisPolygonData.WARNINGS) {
				builder.withAdvisories();
			}
		}

		return this;
	}

	public AerisPermissions build() {
		return builder.build();
	}
}
