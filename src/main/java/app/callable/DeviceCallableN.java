/*
 * Adapts static DeviceTask.n() to Callable and returns its result unchanged;
 * Settings.SettingNotFoundException from it propagates out of call.
 */
package app.callable;

import android.provider.Settings;

import com.sytalor.library.internal.tasks.early.DeviceTask;

import java.util.concurrent.Callable;

public final class DeviceCallableN implements Callable {
    @Override
    public final Object call() throws Settings.SettingNotFoundException {
        return DeviceTask.n();
    }
}
