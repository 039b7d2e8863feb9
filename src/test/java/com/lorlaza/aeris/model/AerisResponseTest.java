/*
 * Checks how AerisResponse reads the API's JSON envelope. A single response object still comes
 * back as a one-item list, and a response array gives one AerisDataJSON per element. An item's ob
 * data can be read into an Observation, and a ForecastsResponse over an item with no periods
 * reports none. A response made by createWithError reports failure and carries its code and
 * description.
 */
package com.lorlaza.aeris.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorlaza.aeris.response.ForecastsResponse;

import org.junit.Test;

import java.util.List;

public class AerisResponseTest {

	@Test
	public void parsesOneObjectAListWithoutPeriodsAndAnError() {
		AerisResponse one = new AerisResponse("{\"success\":true,\"error\":null,"
				+ "\"response\":{\"id\":\"KRSW\",\"loc\":{\"lat\":26.5,\"long\":-81.75}}}");
		assertTrue(one.isSuccessful());
		assertNull(one.getError());
		List<AerisDataJSON> items = one.getListOfResponse();
		assertEquals(1, items.size());
		assertEquals("KRSW", items.get(0).id);
		// The JSON key long is read into the field lon.
		assertEquals(-81.75, items.get(0).loc.lon, 0);

		items = new AerisResponse("{\"success\":true,\"response\":[{\"id\":\"KFMY\"},"
				+ "{\"id\":\"KAPF\",\"ob\":{\"tempF\":89,\"icon\":\"sunny.png\"}}]}").getListOfResponse();
		assertEquals(2, items.size());
		// The second item carries the ob data; the first has none and is used below as an item
		// without forecast periods.
		Observation ob = new Observation(items.get(1).ob);
		assertEquals(89, ob.tempF.intValue());
		assertEquals("sunny.png", ob.icon);
		// An item without periods gives a size of 0, and index 0 gives null rather than an
		// exception.
		ForecastsResponse noPeriods = new ForecastsResponse(items.get(0));
		assertEquals(0, noPeriods.getPeriodsSize());
		assertNull(noPeriods.getPeriod(0));

		AerisResponse failed = new AerisResponse(AerisResponse.createWithError("NO NETWORK", "No connection"));
		assertFalse(failed.isSuccessful());
		assertEquals("NO NETWORK", failed.getError().code);
		assertEquals("No connection", failed.getError().description);
		// A failed response gives null for its list, not an empty list.
		assertNull(failed.getListOfResponse());
	}
}
