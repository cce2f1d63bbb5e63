package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.FadeMessageView;
import ru.briverio.login.R;

/**
 * Binding of layout_registration_error_message: the sign-up v1 pages' error and try-again messages.
 */
public final class LayoutRegistrationErrorMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FadeMessageView errorMessage;

    @NonNull
    public final FadeMessageView tryAgainMessage;

    private LayoutRegistrationErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull FadeMessageView errorMessage,
            @NonNull FadeMessageView tryAgainMessage) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.tryAgainMessage = tryAgainMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRegistrationErrorMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_message;
            FadeMessageView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.try_again_message;
            FadeMessageView tryAgainMessage = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainMessage == null) {
                break missingId;
            }
            return new LayoutRegistrationErrorMessageBinding((LinearLayout) rootView, errorMessage, tryAgainMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
