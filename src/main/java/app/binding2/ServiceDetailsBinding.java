/*
 * Pairs a relative-layout root with an ErrorStateView and a ServiceDetailsView supplied by the
 * caller, so screen code can reach both without further lookups; getRoot returns the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

public final class ServiceDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ErrorStateView errorStateView;
    @NonNull
    public final ServiceDetailsView serviceDetailsView;

    /**
     * Parameters share the field names, so the this. prefix is what makes each line assign the
     * field.
     */
    public ServiceDetailsBinding(@NonNull RelativeLayout rootLayout, @NonNull ErrorStateView errorStateView, @NonNull ServiceDetailsView serviceDetailsView) {
        this.rootLayout = rootLayout;
        this.errorStateView = errorStateView;
        this.serviceDetailsView = serviceDetailsView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
