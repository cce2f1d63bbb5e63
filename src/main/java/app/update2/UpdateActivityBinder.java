/*
 * Fills the update activity's root view factory from the host; the factory is fetched and passed
 * through the non-null check before it is assigned, so the activity field is set only after that
 * check.
 */
package app.update2;

import com.effective.versionUpdateScreen.UpdateActivity;

import di.checks.Preconditions;
import ru.briverio.core.utils.ViewGroupFactory;

public final class UpdateActivityBinder implements ActivityUpdater {
    public final UpdateHost host;

    public UpdateActivityBinder(final UpdateHost host) {
        this.host = host;
    }

    @Override
    public final void apply(final UpdateActivity activity) {
        activity.rootViewBinder = provideViewFactory();
    }

    private ViewGroupFactory provideViewFactory() {
        final ViewGroupFactory factory = host.getViewFactory();
        Preconditions.checkComponentReturnNotNull(factory);
        return factory;
    }
}
