package app.device.telemetry;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Turns a Wi-Fi connection's RSSI into a level of 0..4.
 */
public final class WifiSignalReader {
    public WifiManager wifiManager;

    @SuppressWarnings("deprecation")
    public final int getSignalLevel(WifiInfo wifiInfo) {
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
    }
}
