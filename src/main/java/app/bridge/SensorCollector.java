/*
 * Records sensor readings into holders supplied by the caller: accelerometer and gyroscope
 * readings accumulate as copied arrays, while the magnetic field and pressure keep only the latest
 * value in slot 0 of their arrays. Other sensor types and accuracy changes are ignored.
 */
package app.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorCollector implements SensorEventListener {
    /**
     * Copy-on-write lists let other threads iterate over them while sensor callbacks append.
     */
    public final CopyOnWriteArrayList accelerometerSamples;
    public final CopyOnWriteArrayList gyroscopeSamples;
    public final float[] magneticMagnitude;
    public final float[] pressureValues;

    public SensorCollector(CopyOnWriteArrayList accelerometerSamples, CopyOnWriteArrayList gyroscopeSamples, float[] pressureValues, float[] magneticMagnitude) { this.accelerometerSamples = accelerometerSamples; this.gyroscopeSamples = gyroscopeSamples; this.pressureValues = pressureValues; this.magneticMagnitude = magneticMagnitude; }

    public final void onAccuracyChanged(Sensor sensor, int i) {}

    public final void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        float[] values;
        switch (sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloned because the framework may reuse the event's values array for later
                // events.
                values = sensorEvent.values.clone();
                accelerometerSamples.add(values);
                break;
            case Sensor.TYPE_GYROSCOPE:
                values = sensorEvent.values.clone();
                gyroscopeSamples.add(values);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                values = sensorEvent.values;
                float f[] = values;
                float f1 = f[0];
                float f2 = f[1];
                float f3 = f[2];
                // Squared length of the field vector; for example, x=3, y=4, z=0 gives 25, which
                // is stored as a magnitude of 5.
                float f4 = f1 * f1 + f2 * f2 + f3 * f3;
                magneticMagnitude[0] = (float) Math.sqrt(f4);
                break;
            case Sensor.TYPE_PRESSURE:
                pressureValues[0] = sensorEvent.values[0];
                break;
        }
    }
}
