/*
 * Checks three parts of the communication layer under Robolectric. The first test checks how
 * AerisRequest turns an Endpoint with its parameters into a URL. The second checks that
 * NetworkUtils.loadBitmap gives null for a reply that is not an image, and the third that
 * PermissionsTask hands the parsed permissions to its callback. The two network tests start
 * WeatherApiServer on the port of the aeris_api_url resource, so their requests reach a local
 * server, and stop it in finally so the port is released even when the call throws.
 */
package com.lorlaza.aeris.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.lee.waterways2.R;
import com.lorlaza.aeris.communication.fields.Fields;
import com.lorlaza.aeris.communication.fields.ObservationFields;
import com.lorlaza.aeris.communication.parameter.ParameterBuilder;
import com.lorlaza.aeris.communication.parameter.PlaceParameter;
import com.lorlaza.aeris.model.AerisPermissionsResponse;
import com.lorlaza.aeris.util.NetworkUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

import replacement.weather.WeatherApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {

	/** The application started the engine with its keys; the "?" and "&" of the endpoint go encoded. */
	@Test
	public void requestUrlHasEndpointActionParametersAndKeys() {
		// Only the first element of the array that build returns is passed, after the place
		// parameter.
		Endpoint endpoint = new Endpoint(EndpointType.OBSERVATIONS, Action.CLOSEST).addParameters(new PlaceParameter(26.5, -82.0),
				new ParameterBuilder().withFields(ObservationFields.TEMP_F, Fields.RELATIVE_TO).build()[0]);
		// Parameters keep the order given to addParameters, p before fields, and the comma inside
		// each value is encoded as %2C as well.
		assertEquals("http://localhost:8742/observations/closest%3Fp=26.5%2C-82.0%26fields=ob.tempF%2CrelativeTo"
				+ "?client_id=YOUR_AERIS_CLIENT_ID&client_secret=YOUR_AERIS_CLIENT_SECRET", new AerisRequest(endpoint).build());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void bitmapOfDataThatIsNoImageIsNull() throws Exception {
		// The server listens on the port parsed from the configured API URL, so every request
		// built from that URL reaches it.
		String api = RuntimeEnvironment.getApplication().getString(R.string.aeris_api_url);
		HttpServer server = WeatherApiServer.start(Uri.parse(api).getPort());
		try {
			// the permissions answer is JSON, not an image
			assertNull(NetworkUtils.loadBitmap(api + "oauth2?client_id=id&client_secret=secret", 128));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void permissionsTaskDeliversTheClientsPermissions() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		HttpServer server = WeatherApiServer.start(Uri.parse(context.getString(R.string.aeris_api_url)).getPort());
		// A one-element array lets the lambda store the response, because a lambda can only
		// capture effectively final locals.
		AerisPermissionsResponse[] obtained = new AerisPermissionsResponse[1];
		try {
			// get waits up to ten seconds for the task and throws TimeoutException if it takes
			// longer, which fails the test.
			new PermissionsTask(context, response -> obtained[0] = response).execute().get(10, TimeUnit.SECONDS);
		} finally {
			server.stop(0);
		}
		// Runs what was queued on the main looper, where the callback that fills obtained[0] is
		// expected to run; without this the assertions would read null.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(obtained[0].isSuccessful());
		assertTrue(obtained[0].permissions.contains("radar"));
	}
}
