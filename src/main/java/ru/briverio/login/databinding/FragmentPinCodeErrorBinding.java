package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

/**
 * Binding of fragment_pin_code_error: the error panel shown when the PIN code is locked.
 */
public final class FragmentPinCodeErrorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ErrorStateView errorStateView;

    private FragmentPinCodeErrorBinding(@NonNull FrameLayout rootView, @NonNull ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinCodeErrorBinding bind(@NonNull View rootView) {
        int id = R.id.error_state_view;
        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
        if (errorStateView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentPinCodeErrorBinding((FrameLayout) rootView, errorStateView);
    }
}
