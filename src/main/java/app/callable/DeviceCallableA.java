/*
 * Adapts static DeviceTask.a() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceTask;

import java.util.concurrent.Callable;

public final class DeviceCallableA implements Callable {
    @Override
    public final Object call() {
        return DeviceTask.a();
    }
}
