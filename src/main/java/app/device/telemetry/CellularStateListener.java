package app.device.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/**
 * Sends a change of the cellular service state to the page.
 */
@SuppressWarnings("deprecation")
public final class CellularStateListener extends PhoneStateListener {
    public final CellularMonitor monitor;

    public CellularStateListener(CellularMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        WebBridgeController controller = WebBridgeController.instance;
        if (controller != null) {
            controller.evaluate("setCellularState(" + serviceState.getState() + ")");
        }
    }
}
