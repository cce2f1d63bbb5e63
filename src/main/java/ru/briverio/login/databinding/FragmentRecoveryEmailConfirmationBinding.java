package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.login.R;

/**
 * Binding of fragment_recovery_email_confirmation: the screen of a code sent to an e-mail, around the container the code layout goes into.
 */
public final class FragmentRecoveryEmailConfirmationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final FrameLayout titleMessageLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentRecoveryEmailConfirmationBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView textView,
            @NonNull FrameLayout titleMessageLayout,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.titleMessageLayout = titleMessageLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecoveryEmailConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_message_layout;
            FrameLayout titleMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleMessageLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentRecoveryEmailConfirmationBinding((LinearLayout) rootView, textView, titleMessageLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
