package app.device.telemetry;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Reads the cellular connection and sends it to the page; listens to the service state.
 */
public final class CellularMonitor {
    public Context context;
    public TelephonyManager telephonyManager;
    public CellularStateListener stateListener;

    @SuppressWarnings("deprecation")
    public final void reportConnectivity(ScriptBridgeHolder holder) {
        if (telephonyManager == null) return;
        String operator = telephonyManager.getNetworkOperatorName();
        int networkType = 0;
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            try {
                networkType = telephonyManager.getDataNetworkType();
            } catch (SecurityException ignored) {
            }
            telephonyManager.listen(stateListener, CellularStateListener.LISTEN_SERVICE_STATE);
        }
        holder.controller.evaluate("setConnectivityCellular('" + (operator == null ? "" : operator) + "', " + networkType + ")");
    }
}
