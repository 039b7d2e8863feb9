/*
 * Runs ObservationsTask against the local WeatherApiServer and checks what reaches its callbacks.
 * The test class is itself the ObservationsTaskCallback, so the task writes its outcome into
 * loaded or failed. requestClosest starts the request, waits for it and drains the main looper, so
 * one of these fields is set before the assertions run. One test checks the parsed observation of
 * the nearest station with the requested fields. The other runs with no server and expects an
 * IOException error instead of a result.
 */
package com.lorlaza.aeris.communication.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;


import com.lee.waterways2.R;
import com.lorlaza.aeris.communication.fields.Fields;
import com.lorlaza.aeris.communication.fields.ObservationFields;
import com.lorlaza.aeris.communication.parameter.ParameterBuilder;
import com.lorlaza.aeris.communication.parameter.PlaceParameter;
import com.lorlaza.aeris.model.AerisError;
import com.lorlaza.aeris.model.Observation;
import com.lorlaza.aeris.response.ObservationResponse;
import com.lorlaza.aeris.util.NetworkUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import replacement.weather.WeatherApiServer;

@RunWith(RobolectricTestRunner.class)
public class ObservationsTaskTest implements ObservationsTaskCallback {

	/**
	 * JUnit makes a new instance for each test, so both fields start null, and which of the two
	 * gets set tells success from failure.
	 */
	private List<ObservationResponse> loaded;
	private AerisError failed;

	@Override
	public void onObservationsLoaded(List<ObservationResponse> responses) {
		loaded = responses;
	}

	@Override
	public void onObservationsFailed(AerisError error) {
		failed = error;
	}

	/** Asks, as the radar map's long press does, for the observation closest to a point off Sanibel. */
	private void requestClosest() throws Exception {
		ObservationsTask task = new ObservationsTask(RuntimeEnvironment.getApplication(), this);
		task.requestClosest(new PlaceParameter(26.45, -82.10), new ParameterBuilder().withFields(ObservationFields.ICON,
				ObservationFields.TEMP_C, ObservationFields.TEMP_F, Fields.RELATIVE_TO).build());
		// Waits up to ten seconds for the background request; one that is still running then
		// throws TimeoutException and fails the test.
		task.get(10, TimeUnit.SECONDS);
		// Drains the main looper so the callback methods run and set loaded or failed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void closestIsTheNearestStationWithTheRequestedFields() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		HttpServer server = WeatherApiServer.start(Uri.parse(context.getString(R.string.aeris_api_url)).getPort());
		try {
			requestClosest();
		} finally {
			server.stop(0);
		}
		assertNull(failed);
		assertEquals(1, loaded.size());
		ObservationResponse response = loaded.get(0);
		Observation ob = response.getObservation();
		// Page Field (KFMY) is nearest: 28 km to the northeast
		assertEquals(90, ob.tempF.intValue());
		assertEquals(32, ob.tempC.intValue());
		assertEquals("mcloudy.png", ob.icon);
		// dateTimeISO and the id were not among the requested fields, so they are expected to stay
		// null.
		assertNull(ob.dateTimeISO);
		assertNull(response.getId());
		// The distance may lie half a kilometre either side of 28.2.
		assertEquals(28.2, response.getRelativeTo().distanceKM.doubleValue(), 0.5);
		// headingToString turns the bearing in degrees into a compass word.
		assertEquals("northeast", NetworkUtils.headingToString(response.getRelativeTo().bearing.doubleValue()));
	}

	@Test
	public void noServerFails() throws Exception {
		// No server is started, so the connection to the configured port fails; the error reaches
		// onObservationsFailed with the code IOException, and loaded stays null.
		requestClosest();
		assertNull(loaded);
		assertEquals("IOException", failed.code);
	}
}
