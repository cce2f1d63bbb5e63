/*
 * Turns a WifiInfo into a setConnectivityWifi call on the page, giving the enabled state and
 * signal level.
 */
package app.device.telemetry;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;


public final class WifiInfoListener {

    public final WebBridgeController controller;

    public WifiInfoListener(WebBridgeController webBridgeController) {
        this.controller = webBridgeController;
    }

    /**
     * A null WifiInfo or a missing activity ends the call without reporting. The signal level is
     * computed on the calling thread, and only the page call is posted to the main looper.
     */
    public final void reportWifi(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            return;
        }
        WebBridgeController webBridgeController = this.controller;
        if (webBridgeController.activity == null) {
            return;
        }
        WifiSignalReader wifiSignalReader = new WifiSignalReader();
        wifiSignalReader.wifiManager = (WifiManager) webBridgeController.activity.getApplicationContext().getSystemService("wifi");
        final int signalLevel = wifiSignalReader.getSignalLevel(wifiInfo);
        new Handler(webBridgeController.activity.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                WebBridgeController webBridgeController2 = WifiInfoListener.this.controller;
                StringBuilder sb = new StringBuilder("setConnectivityWifi(");
                WifiManager wifiManager = wifiSignalReader.wifiManager;
                // A missing WifiManager is reported as disabled, and booleans append as true or
                // false, so the script reads, for example, setConnectivityWifi(true, 3).
                sb.append(wifiManager != null && wifiManager.isWifiEnabled());
                sb.append(", ");
                String script = sb.append(signalLevel).append(")").toString();
                int[] retryDelays = WebBridgeController.RETRY_DELAYS_SEC;
                webBridgeController2.evaluate(script);
            }
        });
    }
}
