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
 * Binding of fragment_create_pin_code: back button, title line, error line and PIN keypad of the PIN creation screens.
 */
public final class FragmentCreatePinCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBackBinding includedControls;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final KeyboardView createPinCodeKeyboardView;

    private FragmentCreatePinCodeBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding includedControls,
                                         @NonNull TextView titleView, @NonNull TextView errorView,
                                         @NonNull KeyboardView createPinCodeKeyboardView) {
        this.rootView = rootView;
        this.includedControls = includedControls;
        this.titleView = titleView;
        this.errorView = errorView;
        this.createPinCodeKeyboardView = createPinCodeKeyboardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreatePinCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.included_controls;
            View includedControls = ViewBindings.findChildViewById(rootView, id);
            if (includedControls == null) {
                break missingId;
            }
            IncludeToolbarBackBinding binding_includedControls = IncludeToolbarBackBinding.bind(includedControls);

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.create_pin_code_keyboard_view;
            KeyboardView createPinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (createPinCodeKeyboardView == null) {
                break missingId;
            }

            return new FragmentCreatePinCodeBinding((LinearLayout) rootView, binding_includedControls, titleView,
                    errorView, createPinCodeKeyboardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
