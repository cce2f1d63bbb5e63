/*
 * Picks a lookup by kind. Kind 0 passes a ContentResolver target to SettingsTask.W; any other kind
 * returns LocationProtoMapper.getBearingAccuracy for the target cast to Location. If the target
 * type does not match the kind, the cast throws ClassCastException.
 */
package app.callable;

import android.content.ContentResolver;
import android.location.Location;
import android.provider.Settings;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

import app.checker.LocationProtoMapper;

public final class SettingsLocationBCallable implements Callable {

    public final Object target;

    public final int kind;

    public SettingsLocationBCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Settings.SettingNotFoundException {
        switch (this.kind) {
            case 0:
                return SettingsTask.W(
                        (ContentResolver) this.target);
            case 1:
            default:
                return LocationProtoMapper.getBearingAccuracy((Location) this.target);
        }
    }
}
