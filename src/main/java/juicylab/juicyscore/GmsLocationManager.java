package juicylab.juicyscore;

import android.content.Context;

import app.device.telemetry.PermissionChecker;
import app.device.telemetry.Stoppable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Location through Play services: holds the context and the fused client the telemetry asks for
 * the last known fix.
 */
public class GmsLocationManager implements Stoppable {
    public final Context context;
    public final FusedLocationProviderClient locationClient;
    public final PermissionChecker listener;
    public boolean completed;

    public GmsLocationManager(Context context, PermissionChecker listener) {
        this.context = context;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        this.listener = listener;
    }

    /** The last-location request has finished, with or without a fix. */
    public static void complete(GmsLocationManager manager) {
        manager.completed = true;
    }

    @Override
    public void stop() {
        completed = true;
    }
}
