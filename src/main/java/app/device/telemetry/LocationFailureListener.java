/*
 * Failure callback for a Play services location task. It ignores the exception and ends the
 * manager's request through GmsLocationManager.complete, the same call the success listener ends
 * with.
 */
package app.device.telemetry;

import androidx.annotation.NonNull;

import juicylab.juicyscore.GmsLocationManager;

public final class LocationFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final GmsLocationManager locationManager;

    public LocationFailureListener(GmsLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        GmsLocationManager locationManager = this.locationManager;
        // Throws NullPointerException here if the manager is null, so complete is never reached
        // with null.
        locationManager.getClass();
        GmsLocationManager.complete(locationManager);
    }
}
