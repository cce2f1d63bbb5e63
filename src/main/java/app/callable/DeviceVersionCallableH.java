/*
 * Adapts static DeviceVersionTask.h() to Callable, returning its result unchanged to whoever runs
 * it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.DeviceVersionTask;

import java.util.concurrent.Callable;

public final class DeviceVersionCallableH implements Callable {
    @Override
    public final Object call() {
        return DeviceVersionTask.h();
    }
}
