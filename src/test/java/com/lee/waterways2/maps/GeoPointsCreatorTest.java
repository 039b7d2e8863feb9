/*
 * Checks that ExtendedGeoPoint acts as a hash key by coordinate value. It also checks that
 * GeoPointsCreator builds overlay items whose title and snippet match the GeoPointDescription that
 * the static lookup finds again from the item's point.
 */
package com.lee.waterways2.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;
import com.lee.wateryways.reefs.maps.ShipwrecksGeoPointsCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GeoPointsCreatorTest {

	@Test
	public void pointsWithEqualCoordinatesAreOneKey() {
		// Three puts use two distinct coordinate pairs, so two entries remain. The equal pair
		// collides into one key and "second" replaces "first", while the differing latitude keeps
		// "other" apart.
		HashMap<ExtendedGeoPoint, String> points = new HashMap<ExtendedGeoPoint, String>();
		points.put(new ExtendedGeoPoint(26.3393, -82.9095), "first");
		points.put(new ExtendedGeoPoint(26.3393, -82.9095), "second");
		points.put(new ExtendedGeoPoint(25.1712, -82.9095), "other");
		assertEquals(2, points.size());
		assertEquals("second", points.get(new ExtendedGeoPoint(26.3393, -82.9095)));
	}

	@Test
	public void createdItemsCarryTheTextsAndTheirDescriptionIsFoundByPoint() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		OverlayItem item = new GeoPointsCreator(new ShipwrecksGeoPointsCreator()).createGeoPoints(res).get(0);
		// A new GeoPoint is built from the E6 fields, so the lookup must match on coordinate
		// values rather than on the item's own point object.
		GeoPointDescription description = GeoPointsCreator.getGeoMyPointFromMap(
				new GeoPoint(item.getPoint().getLatitudeE6(), item.getPoint().getLongitudeE6()));
		assertEquals(res.getString(description.getTitle()), item.getTitle());
		assertEquals(res.getString(description.getSubtitle()), item.getSnippet());
		assertNull(GeoPointsCreator.getGeoMyPointFromMap(new GeoPoint(0, 0)));
	}
}
