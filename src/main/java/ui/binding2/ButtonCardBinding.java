/*
 * Bundles a ConstraintLayout root with a title text, a button and a nested binding for an included
 * toolbar layout. All of these are supplied by the caller through the constructor and kept in
 * public final fields.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is another binding object rather than a View, so the included views are reached through
     * that binding and not through rootView.
     */
    @NonNull
    public final ToolbarImageBinding includedControls;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialButton button;


    public ButtonCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ToolbarImageBinding includedControls,
                             @NonNull MaterialTextView titleView,
                             @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.includedControls = includedControls;
        this.titleView = titleView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
