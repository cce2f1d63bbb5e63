package app.update2;

import com.effective.versionUpdateScreen.UpdateActivity;

/**
 * Fills an update activity's fields; injection.UpdateInjector holds the implementation.
 */
public interface ActivityUpdater {
    void apply(UpdateActivity activity);
}
