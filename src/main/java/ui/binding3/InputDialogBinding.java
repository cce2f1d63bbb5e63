/*
 * Keeps a ConstraintLayout root, one AppCompatEditText and three TextView references, and returns
 * the root from getRoot. The constructor assigns them without lookups or checks.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView maxLenText;

    /**
     * titleText, hintText and maxLenText are all TextView, so passing any two of them in swapped
     * order compiles but binds the wrong view to each field.
     */
    public InputDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatEditText inputField,
            @NonNull TextView hintText,
            @NonNull TextView maxLenText
    ) {
        this.root = rootView;
        this.titleText = titleText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.maxLenText = maxLenText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
