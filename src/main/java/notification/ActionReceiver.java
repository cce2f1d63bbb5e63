/*
 * Broadcast receiver that, for any received intent, calls startPolling on its worker field.
 */
package notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Public and mutable. It must be assigned before a broadcast arrives, because onReceive
     * dereferences it.
     */
    public NotificationServiceManager worker;

    public ActionReceiver() {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context and intent are not read, so every broadcast routed here has the same effect.
        worker.startPolling();
    }

    /**
     * The int argument is ignored, and worker is left unset as in the no-arg constructor.
     */
    public ActionReceiver(int i) {}
}
