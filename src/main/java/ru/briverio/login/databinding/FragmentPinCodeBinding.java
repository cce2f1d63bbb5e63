package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;
import ru.briverio.pinkeyboard.KeyboardView;

/**
 * Binding of fragment_pin_code: the unlock screen's error line and PIN keypad.
 */
public final class FragmentPinCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pinCodeErrorTextView;

    @NonNull
    public final KeyboardView pinCodeKeyboardView;

    private FragmentPinCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView pinCodeErrorTextView,
                                   @NonNull KeyboardView pinCodeKeyboardView) {
        this.rootView = rootView;
        this.pinCodeErrorTextView = pinCodeErrorTextView;
        this.pinCodeKeyboardView = pinCodeKeyboardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pin_code_error_text_view;
            TextView pinCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeErrorTextView == null) {
                break missingId;
            }

            id = R.id.pin_code_keyboard_view;
            KeyboardView pinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeKeyboardView == null) {
                break missingId;
            }

            return new FragmentPinCodeBinding((LinearLayout) rootView, pinCodeErrorTextView, pinCodeKeyboardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
