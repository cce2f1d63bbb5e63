package ru.briverio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.PhoneInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.login.R;

/**
 * Binding of layout_sign_up_phone_input: the sign-up v1 phone page's phone field in its input layout.
 */
public final class LayoutSignUpPhoneInputBinding implements ViewBinding {

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final PhoneInputEditText inputPhoneNumberTextInputEditText;

    private LayoutSignUpPhoneInputBinding(@NonNull TextInputLayout phoneLayout,
            @NonNull PhoneInputEditText inputPhoneNumberTextInputEditText) {
        this.phoneLayout = phoneLayout;
        this.inputPhoneNumberTextInputEditText = inputPhoneNumberTextInputEditText;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return phoneLayout;
    }

    @NonNull
    public static LayoutSignUpPhoneInputBinding bind(@NonNull View rootView) {
        int id = R.id.input_phone_number_text_input_edit_text;
        PhoneInputEditText inputPhoneNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputPhoneNumberTextInputEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutSignUpPhoneInputBinding((TextInputLayout) rootView, inputPhoneNumberTextInputEditText);
    }
}
