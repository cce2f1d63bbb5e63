/*
 * Picks a lookup by kind. Kind 0 passes a ContentResolver target to SettingsTask.A; any other kind
 * returns the name of the provider that produced the target Location, as a String. Only the kind 0
 * branch can raise the declared SettingNotFoundException.
 */
package app.callable;

import android.content.ContentResolver;
import android.location.Location;
import android.provider.Settings;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

public final class SettingsLocationProviderCallable implements Callable {

    public final Object target;

    public final int kind;

    public SettingsLocationProviderCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Settings.SettingNotFoundException {
        switch (this.kind) {
            case 0:
                return SettingsTask.A(
                        (ContentResolver) this.target);
            case 1:
            default:
                return ((Location) this.target).getProvider();
        }
    }
}
