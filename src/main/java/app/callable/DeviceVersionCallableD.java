/*
 * Adapts static DeviceVersionTask.d() to Callable, returning its result unchanged to whoever runs
 * it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceVersionTask;

import java.util.concurrent.Callable;

public final class DeviceVersionCallableD implements Callable {
    @Override
    public final Object call() {
        return DeviceVersionTask.d();
    }
}
