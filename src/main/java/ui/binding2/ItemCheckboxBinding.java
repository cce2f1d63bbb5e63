/*
 * Holds one checkbox row: a ConstraintLayout root with a MaterialCheckBox and a MaterialTextView.
 * All three are supplied through the constructor and exposed as public final fields.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCheckboxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MaterialTextView textView;


    public ItemCheckboxBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MaterialCheckBox checkBox,
                               @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout. The checkbox and the text are reached through their own
        // fields rather than looked up from this root.
        return rootView;
    }

}
