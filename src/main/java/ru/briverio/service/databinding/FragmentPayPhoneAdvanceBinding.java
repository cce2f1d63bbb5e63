package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

/**
 * Binding of the top-up's details page (layout fragment_pay_phone_advance): the amount and term form and the
 * error panel.
 */
public final class FragmentPayPhoneAdvanceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ServiceDetailsOldView serviceDetails;
    @NonNull
    public final ErrorStateView errorState;

    private FragmentPayPhoneAdvanceBinding(@NonNull FrameLayout rootView, @NonNull ServiceDetailsOldView serviceDetails, @NonNull ErrorStateView errorState) {
        this.rootView = rootView;
        this.serviceDetails = serviceDetails;
        this.errorState = errorState;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentPayPhoneAdvanceBinding::bind) calls this. */
    @NonNull
    public static FragmentPayPhoneAdvanceBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPayPhoneAdvanceBinding bind(@NonNull View rootView) {
        int id = R.id.serviceDetails;
        ServiceDetailsOldView serviceDetails = ViewBindings.findChildViewById(rootView, id);
        if (serviceDetails != null) {
            id = R.id.errorState;
            ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState != null) {
                return new FragmentPayPhoneAdvanceBinding((FrameLayout) rootView, serviceDetails, errorState);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
