/*
 * Stores a ConstraintLayout root, a plain View named dot and a TextView label, and returns the
 * root from getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DividerRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as View, so only base View members such as visibility and background are reachable
     * through this field.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final TextView dotLabel;

    public DividerRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View dot,
            @NonNull TextView dotLabel
    ) {
        this.root = rootView;
        this.dot = dot;
        this.dotLabel = dotLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
