package app.device.telemetry;

import android.location.Location;

/**
 * Takes the fixes of LocationTracker to the current controller as live fixes.
 */
public final class LocationSink {
    public final void onLocation(Location location) {
        WebBridgeController controller = WebBridgeController.instance;
        if (controller != null) {
            WebBridgeController.updateLocation(controller, location, false);
        }
    }
}
