/*
 * Runnable that fetches Wi-Fi connection info for a WifiMonitor. On API levels below 31, or when
 * no listener is set, it reads WifiManager.getConnectionInfo directly and reports it to the
 * listener. On 31 and up with a listener, it calls WifiMonitor.register instead, which waits for a
 * network callback to deliver the WifiInfo.
 */
package app.device.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class WifiInfoTask implements Runnable {
    public final WifiMonitor owner;

    public WifiInfoTask(WifiMonitor wifiMonitor) {
        this.owner = wifiMonitor;
    }

    @Override
    public final void run() {
        // Example: on API 30 the direct path is always taken. On API 33 with a listener the
        // monitor registers. On API 33 without one the direct path runs but has no one to report
        // to.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || this.owner.listener == null) {
            Context context = this.owner.activity;
            // Without an activity there is no context, and nothing happens.
            if (context != null) {
                try {
                    // Without ACCESS_WIFI_STATE the task ends with nothing reported.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                        WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
                        if (this.owner.listener != null) {
                            this.owner.listener.reportWifi(connectionInfo);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            } else {
                return;
            }
        }
        WifiMonitor.register(this.owner);
    }
}
