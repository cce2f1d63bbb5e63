/*
 * Adapts static DeviceTask.i() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceTask;

import java.util.concurrent.Callable;

public final class DeviceCallableI implements Callable {
    @Override
    public final Object call() {
        return DeviceTask.i();
    }
}
