/*
 * Success callback for a Play services location task. When a location is present it logs the
 * coordinates and hands the location to the shared WebBridgeController if one exists. It then
 * calls GmsLocationManager.complete.
 */
package app.device.telemetry;

import android.location.Location;
import android.util.Log;

import juicylab.juicyscore.GmsLocationManager;

public final class LocationSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final GmsLocationManager locationManager;

    public LocationSuccessListener(GmsLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result can be null; that skips logging and the bridge update but still completes.
        Location location = (Location) obj;
        GmsLocationManager locationManager = this.locationManager;
        if (location != null) {
            StringBuilder sb = new StringBuilder("LOCATION lat: ");
            sb.append(location.getLatitude());
            sb.append(" lon: ");
            sb.append(location.getLongitude());
            Log.e("JuicyGMSLocationManager", sb.toString());
            // getClass only forces a null check: a null listener throws here, which skips both the
            // bridge update and complete.
            locationManager.listener.getClass();
            if (location != null) {
                WebBridgeController webBridgeController = WebBridgeController.instance;
                if (webBridgeController != null) {
                    // Nothing is sent when no bridge instance exists; the location is not kept for
                    // later.
                    WebBridgeController.updateLocation(webBridgeController, location, true);
                }
            }
        }
        // Runs for both null and non-null results as long as nothing above threw.
        GmsLocationManager.complete(locationManager);
    }
}
