/*
 * Copies the first two values of each sensor event into the camera activity, the first as gravityY
 * and the second as gravityX; the third value is read but stored nowhere. Accuracy changes are
 * ignored.
 */
package app.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.milevio.norberen.activity.CameraActivity;

import java.util.Objects;

public class CameraSensorListener implements SensorEventListener {

	public final CameraActivity activity;
	
	//Create a constructor to initialize values
	public CameraSensorListener(CameraActivity activity) {
	    this.activity = activity;
	}


	@Override
	public void onSensorChanged(SensorEvent event) {
        CameraActivity activity = this.activity;
        float[] values = event.values;
        activity.gravityY = values[0];
        activity.gravityX = values[1];
        float gravityZ = values[2];
        Objects.requireNonNull(activity);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

}
