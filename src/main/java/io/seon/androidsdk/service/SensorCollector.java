/*
 * Gathers motion and environment sensor readings: the constructor looks up the system
 * SensorManager, then runs SensorInitTask on the calling thread to create the five buffers, and
 * the inner SensorListener routes each SensorEvent to the buffer matching its sensor type.
 */
package io.seon.androidsdk.service;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class SensorCollector {
    public CountdownTimer accelerometer;
    public CountdownTimer gyroscope;
    public LightSensorBuffer light;
    public ProximitySensorBuffer proximity;
    public EnterEndListener magnetometer;
    public final SensorManager sensorManager;

    /**
     * Dispatch keys are the Android Sensor type constants: 1 accelerometer, 2 magnetic field, 4
     * gyroscope, 5 light, 8 proximity; other types are ignored.
     */
    public final class SensorListener implements SensorEventListener {

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            float[] values = sensorEvent.values;
            // Events without values are dropped so no buffer receives an empty array.
            if (values == null || values.length == 0) {
                return;
            }
            int type = sensorEvent.sensor.getType();
            if (type == 1) {
                SensorCollector.this.accelerometer.push(values);
            } else if (type == 2) {
                SensorCollector.this.magnetometer.push(values);
            } else if (type == 4) {
                SensorCollector.this.gyroscope.push(values);
            } else if (type == 5) {
                SensorCollector.this.light.push(values);
            } else if (type == 8) {
                SensorCollector.this.proximity.push(values);
            }
        }
    }

    public SensorCollector(Context context) {
        SensorManager sensorManager = null;
        new SensorListener();
        AtomicInteger atomicInteger = SdkUtils.counter;
        // Each step sits in its own try block: if getting the service fails, sensorManager stays
        // null and each later call throws and is swallowed, so the constructor still completes.
        try {
            sensorManager = (SensorManager) context.getApplicationContext().getSystemService("sensor");
        } catch (Throwable ignore) {
        }
        this.sensorManager = sensorManager;
        try {
            sensorManager.getDefaultSensor(1);
        } catch (Throwable ignore) {

        }
        try {
            sensorManager.getDefaultSensor(4);
        } catch (Throwable ignore) {

        }
        try {
            sensorManager.getDefaultSensor(5);
        } catch (Throwable ignore) {

        }
        try {
            sensorManager.getDefaultSensor(8);
        } catch (Throwable ignore) {

        }
        try {
            sensorManager.getDefaultSensor(2);
        } catch (Throwable ignore) {

        }
        // Runs buffer setup synchronously; an exception part way leaves the buffer fields not yet
        // assigned as null.
        try {
            new SensorInitTask(this).run();
        } catch (Throwable ignore) {

        }
    }
}
