package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.profile.R;

/** Binding of pin_keyboard_panel: the back button under the PIN keypad. */
public final class PinKeyboardPanelBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialButton backButton;

    private PinKeyboardPanelBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinKeyboardPanelBinding bind(@NonNull View rootView) {
        int id = R.id.back_button;
        MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            return new PinKeyboardPanelBinding((FrameLayout) rootView, backButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
