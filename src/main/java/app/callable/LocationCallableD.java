/*
 * Adapts static LocationTask.d() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.LocationTask;

import java.util.concurrent.Callable;

public final class LocationCallableD implements Callable {
    @Override
    public final Object call() {
        return LocationTask.d();
    }
}
