/*
 * Adapts static LocationTask.e() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.LocationTask;

import java.util.concurrent.Callable;

public final class LocationCallableE implements Callable {
    @Override
    public final Object call() {
        return LocationTask.e();
    }
}
