/*
 * Adapts static DeviceTask.o() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceTask;

import java.util.concurrent.Callable;

public final class DeviceCallableO implements Callable {
    @Override
    public final Object call() {
        return DeviceTask.o();
    }
}
