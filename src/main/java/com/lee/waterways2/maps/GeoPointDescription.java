package com.lee.waterways2.maps;

/**
 * The string resource ids of a map point: title, subtitle and description.
 */
public class GeoPointDescription {

	/**
	 * All three are string resource ids. GeoPointsCreator resolves only the title and subtitle.
	 */
	private final int title;
	private final int subtitle;
	private final int description;

	public GeoPointDescription(int title, int subtitle, int description) {
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
	}

	public int getTitle() {
		return title;
	}

	public int getSubtitle() {
		return subtitle;
	}

	public int getDescription() {
		return description;
	}
}
