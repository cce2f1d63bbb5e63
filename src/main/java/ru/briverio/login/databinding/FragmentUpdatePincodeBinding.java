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
 * Binding of fragment_update_pincode: back button, error line and PIN keypad of the PIN change screen.
 */
public final class FragmentUpdatePincodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBackBinding toolbarBinding;

    @NonNull
    public final TextView updatePinCodeErrorTextView;

    @NonNull
    public final KeyboardView updatePinCodeKeyboardView;

    private FragmentUpdatePincodeBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbarBinding,
                                         @NonNull TextView updatePinCodeErrorTextView, @NonNull KeyboardView updatePinCodeKeyboardView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.updatePinCodeErrorTextView = updatePinCodeErrorTextView;
        this.updatePinCodeKeyboardView = updatePinCodeKeyboardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatePincodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_binding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            IncludeToolbarBackBinding binding_toolbarBinding = IncludeToolbarBackBinding.bind(toolbarBinding);

            id = R.id.update_pin_code_error_text_view;
            TextView updatePinCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (updatePinCodeErrorTextView == null) {
                break missingId;
            }

            id = R.id.update_pin_code_keyboard_view;
            KeyboardView updatePinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (updatePinCodeKeyboardView == null) {
                break missingId;
            }

            return new FragmentUpdatePincodeBinding((LinearLayout) rootView, binding_toolbarBinding, updatePinCodeErrorTextView,
                    updatePinCodeKeyboardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
