package juicylab.juicyscore;

import android.content.Context;

import app.device.telemetry.PermissionChecker;

/**
 * The Play-services location source the telemetry creates (named as the SDK ships it).
 */
public final class dxvzq extends GmsLocationManager {
    public dxvzq(Context context, PermissionChecker listener) {
        super(context, listener);
    }
}
