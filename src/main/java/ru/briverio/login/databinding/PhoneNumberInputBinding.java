package ru.briverio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.login.R;

/**
 * Binding of phone_number_input: the phone field of the sign-in screen.
 */
public final class PhoneNumberInputBinding implements ViewBinding {

    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final TextInputEditText inputPhoneNumberTextInputEditText;

    @NonNull
    public final TextInputLayout inputPhoneNumberTextInputLayout;

    private PhoneNumberInputBinding(@NonNull TextInputLayout rootView,
                                    @NonNull TextInputEditText inputPhoneNumberTextInputEditText,
                                    @NonNull TextInputLayout inputPhoneNumberTextInputLayout) {
        this.rootView = rootView;
        this.inputPhoneNumberTextInputEditText = inputPhoneNumberTextInputEditText;
        this.inputPhoneNumberTextInputLayout = inputPhoneNumberTextInputLayout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberInputBinding bind(@NonNull View rootView) {
        int id = R.id.input_phone_number_text_input_edit_text;
        TextInputEditText inputPhoneNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputPhoneNumberTextInputEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextInputLayout inputPhoneNumberTextInputLayout = (TextInputLayout) rootView;
        return new PhoneNumberInputBinding((TextInputLayout) rootView, inputPhoneNumberTextInputEditText,
                inputPhoneNumberTextInputLayout);
    }
}
