/*
 * Adapts static DeviceTask.t() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceTask;

import java.util.concurrent.Callable;

public final class DeviceCallableT implements Callable {
    @Override
    public final Object call() {
        return DeviceTask.t();
    }
}
