/*
 * Creates the collector's five sensor buffers in place, giving accelerometer and gyroscope each a
 * CountdownTimer(3000, 4), light a LightSensorBuffer(1000, 1), magnetometer an
 * EnterEndListener(1000, 1), and proximity a ProximitySensorBuffer(16, 3) wired to the SDK context
 * and its power and window services.
 */
package io.seon.androidsdk.service;

import android.os.PowerManager;
import android.view.WindowManager;

public final class SensorInitTask implements Runnable {
    public final SensorCollector collector;

    public SensorInitTask(SensorCollector sensorCollector) {
        this.collector = sensorCollector;
    }

    @Override
    public final void run() {
        CountdownTimer accelerometer = new CountdownTimer(3000, 4);
        SensorCollector sensorCollector = this.collector;
        sensorCollector.accelerometer = accelerometer;
        sensorCollector.gyroscope = new CountdownTimer(3000, 4);
        sensorCollector.light = new LightSensorBuffer(1000, 1);
        ProximitySensorBuffer proximity = new ProximitySensorBuffer(16, 3);
        proximity.context = SdkUtils.getContext();
        // Each service lookup is guarded separately, so a failure leaves only that field
        // unassigned and setup continues.
        try {
            proximity.powerManager = (PowerManager) proximity.context.getSystemService("power");
        } catch (Throwable unused) {
        }
        try {
            proximity.windowManager = (WindowManager) proximity.context.getSystemService("window");
        } catch (Throwable unused2) {
        }
        sensorCollector.proximity = proximity;
        sensorCollector.magnetometer = new EnterEndListener(1000, 1);
    }
}
