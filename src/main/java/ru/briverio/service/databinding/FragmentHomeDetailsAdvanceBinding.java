package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

/**
 * Binding of the home utility's amount and terms page: the details form and the error state.
 */
public final class FragmentHomeDetailsAdvanceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ErrorStateView homeDetailsAdvanceErrorStateView;
    @NonNull
    public final ServiceDetailsOldView serviceDetailsView;

    private FragmentHomeDetailsAdvanceBinding(@NonNull FrameLayout rootView, @NonNull ErrorStateView homeDetailsAdvanceErrorStateView, @NonNull ServiceDetailsOldView serviceDetailsView) {
        this.rootView = rootView;
        this.homeDetailsAdvanceErrorStateView = homeDetailsAdvanceErrorStateView;
        this.serviceDetailsView = serviceDetailsView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDetailsAdvanceBinding bind(@NonNull View rootView) {
        int id = R.id.homeDetailsAdvanceErrorStateView;
        ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
        if (errorState != null) {
            id = R.id.homeDetailsAdvanceServiceDetailsView;
            ServiceDetailsOldView details = ViewBindings.findChildViewById(rootView, id);
            if (details != null) {
                return new FragmentHomeDetailsAdvanceBinding((FrameLayout) rootView, errorState, details);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
