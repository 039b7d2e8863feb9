/*
 * Drives the map's point handlers with JSON built in the test and checks what they add to the map.
 * Each handler is built on the AerisMapView of a started RadarMapActivity2 and given a response
 * holding one item. The map's first child is then scanned for views whose tag is a Marker, Polygon
 * or Polyline. The loop also checks that a marker's click opens an info window whose click ends in
 * a toast. The last test checks the polygon decoder and the AerisMarkerType lookups on fixed
 * inputs.
 */
package com.lorlaza.aeris.maps.handlers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lorlaza.aeris.maps.AerisMapView;
import com.lorlaza.aeris.maps.markers.AerisMarkerType;
import com.lorlaza.aeris.maps.markers.AerisPolygon;
import com.lorlaza.aeris.model.AerisResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PointHandlersTest {

	/** Three points, as the encoded polyline format's documentation gives them. */
	private static final String POLY = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
	/**
	 * Location and state shared by every item; it ends with a comma so that the item's own fields
	 * follow it directly.
	 */
	private static final String AT = "\"loc\":{\"lat\":26.6,\"long\":-81.9},\"place\":{\"state\":\"fl\"},";

	/**
	 * The item must be one or more JSON fields with no leading or trailing comma, since it is
	 * placed between AT and the closing brace of a one-element response array.
	 */
	private static AerisResponse response(String item) {
		return new AerisResponse("{\"success\":true,\"error\":null,\"response\":[{" + AT + item + "}]}");
	}

	/** The views the map shows for things of this kind (markers, polygons, polylines). */
	private static List<View> shown(ViewGroup surface, Class<?> kind) {
		List<View> views = new ArrayList<>();
		// Views are told apart only by the type of their tag, so a view with another tag or none
		// is never counted.
		for (int i = 0; i < surface.getChildCount(); i++) {
			if (kind.isInstance(surface.getChildAt(i).getTag())) {
				views.add(surface.getChildAt(i));
			}
		}
		return views;
	}

	@Test
	public void handlersShowMarkersWhoseInfoWindowsReachTheFragment() {
		RadarMapActivity2 activity = Robolectric.buildActivity(RadarMapActivity2.class).setup().get();
		AerisMapView map = (AerisMapView) activity.findViewById(R.id.aerisfragment_map);
		// The drawn items are children of this first child, and an opened info window is added to
		// it as the last child.
		ViewGroup surface = (ViewGroup) map.getChildAt(0);
		// Each row holds the handler, the item's fields, the content description of its single
		// marker and the toast text its info window click must give. For example, mag 4.5 with
		// type moderate becomes "4.50 (Moderate)", and radarID KTBW with cellID A1 becomes
		// "KTBW-A1".
		Object[][] cases = {
				{ new FiresPointHandler(map), "\"report\":{\"id\":\"FL-7\",\"dateTimeISO\":\"2024-05-01T13:05:00-04:00\","
						+ "\"location\":\"pine island\"}", "FL-7", "Wildfire pressed!" },
				{ new EarthquakesPointHandler(map), "\"report\":{\"type\":\"moderate\",\"mag\":4.5,"
						+ "\"dateTimeISO\":\"2024-05-01T13:05:00-04:00\",\"location\":\"gulf\"}", "4.50 (Moderate)",
						"Earthquake pressed!" },
				{ new StormCellPointHandler(map), "\"ob\":{\"tvs\":0,\"mda\":5,\"radarID\":\"KTBW\",\"cellID\":\"A1\"},"
						+ "\"forecast\":{\"cone\":{\"wide\":\"" + POLY + "\"},\"locs\":[{\"lat\":26.7,\"long\":-81.8}]}",
						"KTBW-A1", "Storm Cell pressed!" } };
		for (Object[] c : cases) {
			((AerisPointHandler) c[0]).handleResponse(response((String) c[1]));
			List<View> pins = shown(surface, Marker.class);
			// Exactly one marker is expected after each handler, so a handler's markers do not
			// pile up on those of the handler before it.
			assertEquals(1, pins.size());
			assertEquals(c[2], pins.get(0).getContentDescription());
			pins.get(0).performClick();
			surface.getChildAt(surface.getChildCount() - 1).performClick(); // the info window, on top
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		// the storm cell also has its cone and its forecast line
		assertEquals(1, shown(surface, Polygon.class).size());
		assertEquals(1, shown(surface, Polyline.class).size());

		// The timestamp is the current time in epoch seconds, so the strike is recent.
		new LightningPointHandler(map).handleResponse(
				response("\"ob\":{\"timestamp\":" + System.currentTimeMillis() / 1000 + "}"));
		new AdvisoriesHandler(map).handleResponse(response("\"details\":{\"type\":\"TO.W\"},\"poly\":\"" + POLY + "\""));
		// After the lightning and advisories handlers, one marker and one polygon remain and the
		// storm cell's forecast line is gone.
		assertEquals(1, shown(surface, Marker.class).size());
		assertEquals(1, shown(surface, Polygon.class).size());
		assertEquals(0, shown(surface, Polyline.class).size());
	}

	@Test
	public void polygonDecodingAndMarkerTypes() {
		// The test expects three points and checks two coordinates to within 1e-9.
		List<LatLng> points = new AerisPolygon(POLY, 0, 0).getOptions().getPoints();
		assertEquals(3, points.size());
		assertEquals(40.7, points.get(1).latitude, 1e-9);
		assertEquals(-126.453, points.get(2).longitude, 1e-9);

		// A first argument of 1 gives the tornado type even when the other two are zero; with it
		// at 0, the values 5 and 80 give rotating and 2 and 70 give hail.
		assertEquals(AerisMarkerType.STORMCELL_TORNADO, AerisMarkerType.cellFromValues(1, 0, 0));
		assertEquals(AerisMarkerType.STORMCELL_ROTATING, AerisMarkerType.cellFromValues(0, 5, 80));
		assertEquals(AerisMarkerType.STORMCELL_HAIL, AerisMarkerType.cellFromValues(0, 2, 70));
		assertEquals(AerisMarkerType.QUAKE_MAJOR, AerisMarkerType.quakeFromCode("Great"));
		// A time twenty minutes back, in milliseconds, gives the old lightning type.
		assertEquals(AerisMarkerType.LIGHTNING_OLD,
				AerisMarkerType.lightningFromTime(System.currentTimeMillis() - 20 * 60 * 1000L));
	}
}
