package com.lee.waterways2.maps;

import android.content.res.Resources;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives the points of an initializator as a map or as overlay items. Points given as overlay items
 * are remembered, so their description can be found again from the item's point.
 */
public class GeoPointsCreator {

	/**
	 * Static and shared by every creator, keyed by micro-degree GeoPoint. Entries are only ever
	 * added, so they last as long as the process.
	 */
	private static HashMap<GeoPoint, GeoPointDescription> geoPointsRepository = new HashMap<GeoPoint, GeoPointDescription>();

	private GeoPointsIntializator initializator;

	public GeoPointsCreator(GeoPointsIntializator initializator) {
		this.initializator = initializator;
	}

	/**
	 * Asks the initializator again on every call; nothing is cached here.
	 */
	public HashMap<ExtendedGeoPoint, GeoPointDescription> createCustomCoordinates() {
		return initializator.generateGeoCoordinates();
	}

	/**
	 * One item per point, with the title text as title and the subtitle text as snippet.
	 */
	public ArrayList<OverlayItem> createGeoPoints(Resources res) {
		ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
		for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> entry : createCustomCoordinates().entrySet()) {
			GeoPoint point = entry.getKey().getGeoPoint();
			items.add(new OverlayItem(point, res.getString(entry.getValue().getTitle()),
					res.getString(entry.getValue().getSubtitle())));
			// A later point at the same micro-degree position overwrites the earlier description.
			geoPointsRepository.put(point, entry.getValue());
		}
		return items;
	}

	/**
	 * The description of a point given earlier by createGeoPoints, or null.
	 */
	public static GeoPointDescription getGeoMyPointFromMap(GeoPoint point) {
		// Null when createGeoPoints has not yet given this point in this process.
		return geoPointsRepository.get(point);
	}
}
