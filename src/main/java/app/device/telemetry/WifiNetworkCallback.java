/*
 * One-shot network callback. The first capabilities update whose transport info is a WifiInfo goes
 * to the monitor's listener, and then the monitor's current callback is unregistered. Other
 * updates are ignored, including VPN networks without WifiInfo.
 */
package app.device.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final WifiMonitor owner;

    public WifiNetworkCallback(WifiMonitor wifiMonitor) {
        // FLAG_INCLUDE_LOCATION_INFO lets the delivered WifiInfo carry
        // location-sensitive fields.
        super(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO);
        // The monitor's fields are read at each update, not copied here.
        this.owner = wifiMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        WifiMonitor wifiMonitor = this.owner;
        try {
            // getTransportInfo needs API 29 and the flag constructor API 31; WifiInfoTask only
            // goes down this path on API 31 and up.
            TransportInfo transportInfo = networkCapabilities.getTransportInfo();
            if (transportInfo instanceof WifiInfo) {
                WifiInfo wifiInfo = (WifiInfo) transportInfo;
                if (wifiMonitor.listener != null) {
                    wifiMonitor.listener.reportWifi(wifiInfo);
                }
                // Unregisters whatever callback the monitor holds now, which is this one unless
                // register has run again since.
                if (wifiMonitor.connectivityManager != null && wifiMonitor.networkCallback != null) {
                    wifiMonitor.connectivityManager.unregisterNetworkCallback(wifiMonitor.networkCallback);
                }
            }
        } catch (Exception unused) {
        }
    }
}
