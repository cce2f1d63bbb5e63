/*
 * Holds a ConstraintLayout root with a TextInputLayout, a TextInputEditTextAutofillTypeNone field,
 * label and hint text views, and two more text views, all given to the constructor. Every field is
 * final and set once, so a binding stays tied to one view tree; getRoot returns the root layout.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditTextAutofillTypeNone inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView hintView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * inputField comes before inputLayout in the parameter list. labelView and hintView share a
     * type, as do firstTextView and secondTextView, so a mixed-up call still compiles.
     */
    public TextInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditTextAutofillTypeNone inputField,
            @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView labelView,
            @NonNull AppCompatTextView hintView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
