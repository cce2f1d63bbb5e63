/*
 * Sends a timestamped transmit-byte sample to the page's setTxNetworkStatistic, bypassing evaluate
 * and calling the WebView directly.
 */
package app.device.telemetry;

import android.net.TrafficStats;

public final class TxStatsReporter implements Runnable {

    @Override
    public final void run() {
        long mobileTxBytes = TrafficStats.getMobileTxBytes();
        // Non-mobile traffic is the total minus the mobile count, and the time is in whole
        // seconds.
        long totalTxBytes = TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes();
        long timestampSeconds = System.currentTimeMillis() / 1000;
        WebBridgeController webBridgeController = WebBridgeController.instance;
        // It does nothing when there is no static controller instance or that instance has no
        // WebView.
        if (webBridgeController == null || webBridgeController.webView == null) {
            return;
        }
        webBridgeController.webView.evaluateJavascript("(function(w){return w.setTxNetworkStatistic(" + String.valueOf(timestampSeconds) + "," + String.valueOf(totalTxBytes) + "," + String.valueOf(mobileTxBytes) + ");})(window);", null);
    }
}
