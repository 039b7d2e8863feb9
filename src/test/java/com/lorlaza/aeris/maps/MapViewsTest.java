/*
 * Checks two compass views and the animation stepper under Robolectric. A shadow rotation-vector
 * sensor and a last known GPS location are registered before the compasses are created. One sensor
 * event must then turn both: RotatingCompass relative to north and BearingCompass toward a
 * destination. AnimationStepView must pass clicks on its next and previous buttons to the listener
 * set on it.
 */
package com.lorlaza.aeris.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapViewsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void compassesTurnOnASensorEvent() {
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
		// The sensor and the location are put in place before initCompass is called, so they are
		// available when the compasses set themselves up.
		shadowOf(sensors).addSensor(rotationVector);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(26.5);
		here.setLongitude(-82);
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		RotatingCompass north = new RotatingCompass(context, null);
		north.initCompass(null);
		BearingCompass bearing = new BearingCompass(context, null);
		bearing.initCompass(null);
		// The destination is one degree of longitude east on the same latitude, so its bearing
		// from the location set above is close to 90 degrees.
		bearing.setDestLocation(26.5, -81);

		// the device heads east: turned -90 degrees about the vertical axis
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotationVector)
				.setValues(new float[] { 0, 0, (float) -Math.sin(Math.PI / 4) }).build());
		// Facing east, north is 90 degrees to the left, so the north compass turns -90. The
		// destination lies nearly straight ahead, so the bearing compass stays near 0, within half
		// a degree, which allows for the great-circle bearing being a little off 90.
		assertEquals(-90, north.getRotation(), 0.1);
		assertEquals(0, bearing.getRotation(), 0.5);
	}

	@Test
	public void animationStepViewPassesItsClicks() {
		AnimationStepView stepper = new AnimationStepView(context, null);
		final List<String> calls = new ArrayList<>();
		// The listener records each call in order, so the test can check both which callbacks ran
		// and their sequence.
		stepper.setStepListener(new AnimationStepView.AnimationStepListener() {
			@Override
			public void onNextPressed() {
				calls.add("next");
			}

			@Override
			public void onPrevPressed() {
				calls.add("prev");
			}

			@Override
			public void onSeekBarChanged(int index) {
				calls.add("seek");
			}
		});
		stepper.findViewById(R.id.ivAnimNext).performClick();
		stepper.findViewById(R.id.ivAnimPrev).performClick();
		// Only the two clicks reach the listener, in click order; onSeekBarChanged is not called
		// because the seek bar is never touched.
		assertEquals("[next, prev]", calls.toString());
	}
}
