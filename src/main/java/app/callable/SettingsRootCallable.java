/*
 * Picks one of two checks by the kind fixed at construction. Kind 0 passes a ContentResolver
 * target to SettingsTask.g. Any other kind passes the target, cast to RootTask, to the static
 * RootTask.a. A mismatched target throws ClassCastException.
 */
package app.callable;

import android.content.ContentResolver;
import android.provider.Settings;

import com.sytalor.library.internal.tasks.early.SettingsTask;
import com.sytalor.library.internal.tasks.late.RootTask;

import java.util.concurrent.Callable;

public final class SettingsRootCallable implements Callable {

    public final Object target;

    public final int kind;

    public SettingsRootCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Settings.SettingNotFoundException, InterruptedException {
        switch (this.kind) {
            case 0:
                return SettingsTask.g(
                        (ContentResolver) this.target);
            case 1:
            default:
                return RootTask.a((RootTask) this.target);
        }
    }
}
