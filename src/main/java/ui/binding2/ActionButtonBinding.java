/*
 * Holds a ConstraintLayout root and one MaterialButton as a view binding; the constructor stores
 * both references, and getRoot returns the layout.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Takes views that have already been located; no lookup or null check happens here.
     */
    public ActionButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
