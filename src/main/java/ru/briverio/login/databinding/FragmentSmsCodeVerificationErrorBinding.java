package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

/**
 * Binding of fragment_sms_code_verification_error: the error state after a failed SMS sign-in.
 */
public final class FragmentSmsCodeVerificationErrorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ErrorStateView secondErrorState;

    private FragmentSmsCodeVerificationErrorBinding(@NonNull FrameLayout rootView,
                                                    @NonNull ErrorStateView secondErrorState) {
        this.rootView = rootView;
        this.secondErrorState = secondErrorState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsCodeVerificationErrorBinding bind(@NonNull View rootView) {
        int id = R.id.second_error_state;
        ErrorStateView secondErrorState = ViewBindings.findChildViewById(rootView, id);
        if (secondErrorState == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentSmsCodeVerificationErrorBinding((FrameLayout) rootView, secondErrorState);
    }
}
