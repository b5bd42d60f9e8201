/*
 * Replacement for the ZXingLite scanning library (not served): watches the light sensor: dark at 45 lux or less, bright at 100 or more.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorMonitor implements SensorEventListener {
    public static final float DARK_LUX = 45f;
    public static final float BRIGHT_LUX = 100f;

    public interface Listener {
        void onLightChanged(boolean dark, float lux);
    }

    public final SensorManager sensorManager;
    public final Sensor lightSensor;
    public Listener listener;

    public SensorMonitor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void register() {
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        if (lightSensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (listener != null) {
            if (lux <= DARK_LUX) {
                listener.onLightChanged(true, lux);
            } else if (lux >= BRIGHT_LUX) {
                listener.onLightChanged(false, lux);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
