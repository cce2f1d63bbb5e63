/*
 * Holds the activity, connectivity manager, network callback and listener for Wi-Fi reporting.
 * register replaces any previous callback with a fresh WifiNetworkCallback and requests updates
 * for Wi-Fi or VPN networks. That callback reports the first WifiInfo it sees to listener and then
 * unregisters the monitor's current callback.
 */
package app.device.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import ru.briverio.login.presentation.LoginActivity;

import androidx.core.content.ContextCompat;

public final class WifiMonitor {
    public LoginActivity activity;
    public ConnectivityManager connectivityManager;
    public WifiNetworkCallback networkCallback;
    public WifiInfoListener listener;

    public static void register(WifiMonitor wifiMonitor) {
        Context context = wifiMonitor.activity;
        // Without an activity nothing is registered, and any old callback is left as it is.
        if (context != null) {
            if (wifiMonitor.connectivityManager != null && wifiMonitor.networkCallback != null) {
                try {
                    // Unregistering first keeps repeated calls from piling up callbacks. The
                    // IllegalArgumentException for a callback that is not registered is ignored,
                    // since the callback may have removed itself already.
                    wifiMonitor.connectivityManager.unregisterNetworkCallback(wifiMonitor.networkCallback);
                } catch (IllegalArgumentException ignored) {
                }
            }
            // getSystemService(Class) may return null, which the check below guards.
            wifiMonitor.connectivityManager = context.getSystemService(ConnectivityManager.class);
            wifiMonitor.networkCallback = new WifiNetworkCallback(wifiMonitor);
            // The callback is stored even when the permission is missing and it is never
            // registered; a later register then tries to unregister it and the exception is
            // ignored.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED && wifiMonitor.connectivityManager != null && wifiMonitor.networkCallback != null) {
                // Removing NET_CAPABILITY_NOT_VPN lets VPN
                // networks match as well.
                wifiMonitor.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_VPN).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build(), wifiMonitor.networkCallback);
            }
        }
    }
}
