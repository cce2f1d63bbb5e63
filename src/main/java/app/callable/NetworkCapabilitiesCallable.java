/*
 * Picks one of two lookups by the kind fixed at construction. Kind 0 passes a NetworkCapabilities
 * target to NetworkTask.M; any other kind calls isProviderEnabled("gps") on field f of the target
 * LocationEventTask.
 */
package app.callable;

import android.net.NetworkCapabilities;

import com.sytalor.library.internal.tasks.behav.LocationEventTask;
import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.util.concurrent.Callable;

public final class NetworkCapabilitiesCallable implements Callable {

    public final Object target;

    public final int kind;

    public NetworkCapabilitiesCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return NetworkTask.M(
                        (NetworkCapabilities) this.target);
            case 1:
            default:
                // The boolean is boxed to Boolean because call returns Object, and a target of the
                // wrong type throws ClassCastException.
                return ((LocationEventTask) this.target).f.isProviderEnabled("gps");
        }
    }
}
