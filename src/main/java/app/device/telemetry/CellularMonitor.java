package app.device.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Sends the cellular connection (data on, network type) to the page, as WifiInfoListener does for
 * Wi-Fi.
 */
public final class CellularMonitor {
    public Context context;
    public TelephonyManager telephonyManager;
    public CellularStateListener stateListener;

    public final void reportConnectivity(ScriptBridgeHolder holder) {
        if (telephonyManager == null
                || ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        holder.controller.evaluate("setConnectivityCellular(" + telephonyManager.isDataEnabled() + ", "
                + telephonyManager.getDataNetworkType() + ")");
    }
}
