package com.lorlaza.aeris.maps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

/**
 * Turns a view to north from the device heading given by the rotation vector sensor.
 */
public class TrueNorthListener implements SensorEventListener {
	private View view;

	/**
	 * Registers itself with the rotation vector sensor as soon as it is built, at UI delay.
	 */
	public TrueNorthListener(View view, Context context) {
		this.view = view;
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// getOrientation writes the azimuth in radians to orientation[0], which is turned into
		// degrees before use.
		float[] rotation = new float[9];
		float[] orientation = new float[3];
		SensorManager.getRotationMatrixFromVector(rotation, event.values);
		SensorManager.getOrientation(rotation, orientation);
		view.setRotation(getRotation((float) Math.toDegrees(orientation[0])));
	}

	/**
	 * @param heading device heading in degrees from north
	 * @return the view's rotation in degrees
	 */
	protected float getRotation(float heading) {
		// Turning the view by minus the heading keeps its top toward north: heading 30 gives -30.
		return -heading;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
