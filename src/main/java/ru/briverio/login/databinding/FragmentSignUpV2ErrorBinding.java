package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_v2_error: the sign-up error text.
 */
public final class FragmentSignUpV2ErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorDescriptionTextView;

    private FragmentSignUpV2ErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDescriptionTextView) {
        this.rootView = rootView;
        this.errorDescriptionTextView = errorDescriptionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpV2ErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_description_text_view;
            TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }
            return new FragmentSignUpV2ErrorBinding((LinearLayout) rootView, errorDescriptionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
