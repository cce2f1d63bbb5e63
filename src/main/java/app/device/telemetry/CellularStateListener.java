package app.device.telemetry;

import android.telephony.PhoneStateListener;

/**
 * The phone-state listener CellularMonitor holds.
 */
@SuppressWarnings("deprecation")
public final class CellularStateListener extends PhoneStateListener {
    public final CellularMonitor monitor;

    public CellularStateListener(CellularMonitor monitor) {
        this.monitor = monitor;
    }
}
