/*
 * Adapts static SettingsTask.O() to Callable, returning its result unchanged to whoever runs it.
 */
package app.callable;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

public final class SettingsCallableO implements Callable {
    @Override
    public final Object call() {
        return SettingsTask.O();
    }
}
