/*
 * Binds a single TextInputLayout and the edit field found among its children. bind takes the root
 * view, finds the field by ID and reuses the root for both layout fields, so inputLayout and
 * containerLayout refer to the same object whenever the binding is built through bind.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class InputFieldBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone inputField;
    @NonNull
    public final TextInputLayout containerLayout;

    public InputFieldBinding(@NonNull TextInputLayout inputLayout, @NonNull TextInputEditTextAutofillTypeNone inputField, @NonNull TextInputLayout containerLayout) {
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.inputLayout;
    }

    /**
     * If the inputField child is absent, the throw names R.id.inputField through getResourceName.
     */
    @NonNull
    public static InputFieldBinding bind(@NonNull View view) {
        int i = R.id.inputField;
        TextInputEditTextAutofillTypeNone inputField = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.inputField);
        if (inputField != null) {
            // The root view itself is the text input layout
            TextInputLayout inputLayout = (TextInputLayout) view;
            // The cast above throws ClassCastException if the root is not a TextInputLayout;
            // otherwise the same reference fills both layout fields, whereas a direct constructor
            // call could pass two different layouts.
            return new InputFieldBinding(inputLayout, inputField, inputLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
