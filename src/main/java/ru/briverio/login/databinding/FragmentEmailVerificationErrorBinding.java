package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

/**
 * Binding of fragment_email_verification_error: the error state after a failed e-mail confirmation.
 */
public final class FragmentEmailVerificationErrorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ErrorStateView secondErrorStateView;

    private FragmentEmailVerificationErrorBinding(
            @NonNull FrameLayout rootView,
            @NonNull ErrorStateView secondErrorStateView) {
        this.rootView = rootView;
        this.secondErrorStateView = secondErrorStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailVerificationErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.second_error_state_view;
            ErrorStateView secondErrorStateView = ViewBindings.findChildViewById(rootView, id);
            if (secondErrorStateView == null) {
                break missingId;
            }

            return new FragmentEmailVerificationErrorBinding((FrameLayout) rootView, secondErrorStateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
