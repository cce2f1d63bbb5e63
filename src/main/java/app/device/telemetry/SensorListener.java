/*
 * Gyroscope listener that forwards readings to the web bridge as setGyroscopeAngles script calls.
 * target and sensorManager are set from outside. With no target, the first handled gyroscope event
 * unregisters the listener without sending anything. On API 31 and 32 events are rate-limited
 * before they reach handleGyroscope.
 */
package app.device.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

public final class SensorListener implements SensorEventListener {
    public BridgeHolder target;
    public SensorManager sensorManager;
    /**
     * Counts sent readings and is never reset here, so after re-registering past the limit the
     * next reading unregisters again.
     */
    public int readings;
    public long lastUpdate;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // Sends the rounded gyroscope values to the bridge; stops listening after 20 readings or without a bridge.
    public final void handleGyroscope(float[] values) {
        BridgeHolder bridgeHolder = this.target;
        // Events with a value array of any other length are ignored and not counted.
        if (values.length == 3) {
            // Rounds to three decimals: 0.12345 × 1000 = 123.45, which rounds to 123 and gives
            // 0.123.
            double round = ((double) Math.round(((double) values[0]) * 1000.0d)) / 1000.0d;
            double round2 = ((double) Math.round(((double) values[1]) * 1000.0d)) / 1000.0d;
            double round3 = ((double) Math.round(((double) values[2]) * 1000.0d)) / 1000.0d;
            if (bridgeHolder == null) {
                SensorManager manager = this.sensorManager;
                // If sensorManager is also null, the listener stays registered and every later
                // event returns here.
                if (manager != null) {
                    manager.unregisterListener(this);
                    return;
                }
                return;
            }
            WebBridgeController bridgeController = bridgeHolder.host;
            // The values go out as text through the double string conversion.
            bridgeController.evaluate("setGyroscopeAngles(" + round + "," + round2 + "," + round3 + ")");
            // The check is > 20 after incrementing, so the 21st reading unregisters the listener;
            // readings 1 to 21 are all sent.
            int count = this.readings + 1;
            this.readings = count;
            if (((float) count) > 20.0f && this.sensorManager != null) {
                SensorManager manager = this.sensorManager;
                if (manager != null) {
                    manager.unregisterListener(this);
                }
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values;
        // All sensor events but the gyroscope's are ignored.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.S && Build.VERSION.SDK_INT != Build.VERSION_CODES.S_V2) {
                values = sensorEvent.values;
                handleGyroscope(values);
                return;
            }
            // On API 31 and 32 readings are throttled to one per 500 ms.
            long currentTimeMillis = System.currentTimeMillis();
            long previous = this.lastUpdate;
            // lastUpdate starts at 0, so the first event passes. Example: events at 1,000 and
            // 1,300 ms; the second is dropped, and one at 1,500 passes.
            if (currentTimeMillis - previous >= 500) {
                this.lastUpdate = currentTimeMillis;
                values = sensorEvent.values;
                handleGyroscope(values);
            }
        }
    }
}
