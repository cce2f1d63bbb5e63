/*
 * View binding for a layout with a ConstraintLayout root, primary and secondary MaterialButtons
 * and a back ImageButton. It only stores references and returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Arguments are stored as given. The androidx NonNull annotations are checked by tooling, not
     * at run time. primaryButton and secondaryButton share a type, so swapping them still
     * compiles.
     */
    public ButtonsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull ImageButton backButton, @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
