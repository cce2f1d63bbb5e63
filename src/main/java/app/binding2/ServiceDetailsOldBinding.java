/*
 * Same shape as ServiceDetailsBinding but holding a ServiceDetailsOldView, the view type that
 * OldOperationFormBinding uses as its root; all three views come from the caller and getRoot
 * returns the relative layout.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class ServiceDetailsOldBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ErrorStateView errorStateView;
    @NonNull
    public final ServiceDetailsOldView serviceDetailsOldView;

    public ServiceDetailsOldBinding(@NonNull RelativeLayout rootLayout, @NonNull ErrorStateView errorStateView, @NonNull ServiceDetailsOldView serviceDetailsOldView) {
        this.rootLayout = rootLayout;
        this.errorStateView = errorStateView;
        this.serviceDetailsOldView = serviceDetailsOldView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
