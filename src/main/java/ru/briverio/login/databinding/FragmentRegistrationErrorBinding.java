package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.login.R;

/**
 * Binding of fragment_registration_error: the sign-up's error screen (toolbar and the server's message).
 */
public final class FragmentRegistrationErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView messageTextView;

    private FragmentRegistrationErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }
            return new FragmentRegistrationErrorBinding((LinearLayout) rootView, toolbar, messageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
