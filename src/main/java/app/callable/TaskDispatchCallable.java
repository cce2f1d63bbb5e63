/*
 * Dispatches one of two static task methods, passing a task instance and an argument held
 * separately. Kind 0 calls SettingsTask.x with the task as SettingsTask and the argument as
 * ContentResolver. Any other kind calls BatteryTask.j with the task as BatteryTask and the
 * argument as Intent.
 */
package app.callable;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;

import com.sytalor.library.internal.JavaTask;
import com.sytalor.library.internal.tasks.early.SettingsTask;
import com.sytalor.library.internal.tasks.late.BatteryTask;

import java.util.concurrent.Callable;

public final class TaskDispatchCallable implements Callable {

    /**
     * The declared type is JavaTask, but call casts it to SettingsTask or BatteryTask depending on
     * kind.
     */
    public final JavaTask task;

    public final Object argument;

    public final int kind;

    /**
     * Unlike the other dispatchers, kind comes last here, so callers must order the arguments
     * task, argument, kind.
     */
    public TaskDispatchCallable(final JavaTask task, final Object argument, final int kind) {
        this.kind = kind;
        this.task = task;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Settings.SettingNotFoundException {
        // Both casts in a branch must match the kind; otherwise call throws ClassCastException
        // before the task method runs.
        switch (this.kind) {
            case 0:
                return SettingsTask.x(
                        (SettingsTask) this.task, (ContentResolver) this.argument);
            case 1:
            default:
                return BatteryTask.j(
                        (BatteryTask) this.task, (Intent) this.argument);
        }
    }
}
