package ru.briverio.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.profile.R;

/** Binding of fragment_success_settings: the title, the message and the confirm button. */
public final class FragmentSuccessSettingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;

    private FragmentSuccessSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessSettingsBinding bind(@NonNull View rootView) {
        int id = R.id.success_settings_confirm_button;
        MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.success_settings_title_text;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.success_settings_message_text;
                MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    return new FragmentSuccessSettingsBinding((ConstraintLayout) rootView, confirmButton, titleText, messageText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
