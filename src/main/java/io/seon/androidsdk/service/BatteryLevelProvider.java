/*
 * Reports an estimated full battery capacity for a device context, as a boxed double that is 0.0
 * whenever it cannot be estimated.
 */
package io.seon.androidsdk.service;

import android.os.BatteryManager;

public final class BatteryLevelProvider implements IoSupplier {
    public final DeviceContext source;

    public BatteryLevelProvider(DeviceContext source) {
        this.source = source;
    }

    // Estimates the full battery capacity in mAh from the current charge and the charge percentage.
    @Override
    public final Object get() {
        double capacity = 0.0;
        try {
            BatteryManager batteryManager = (BatteryManager) source.context.getSystemService("batterymanager");
            if (batteryManager != null) {
                int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                double chargeMah = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000.0;
                // Example: a charge counter of 2500000 gives 2500 mAh, and at 50 percent the
                // estimate is round(2500 / 0.5) = 5000; zero or negative readings leave 0.0.
                if (chargeMah > 0.0 && percent > 0) {
                    capacity = Math.round(chargeMah / (percent / 100.0));
                }
            }
        } catch (Exception ignored) {
        }
        return capacity;
    }
}
