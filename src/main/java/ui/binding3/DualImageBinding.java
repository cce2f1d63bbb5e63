/*
 * Holds a ConstraintLayout root and two ImageView references and returns the root from getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView logoIcon;

    /**
     * Both image arguments share one type, so passing them in swapped order compiles silently.
     */
    public DualImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backIcon,
            @NonNull ImageView logoIcon
    ) {
        this.root = rootView;
        this.backIcon = backIcon;
        this.logoIcon = logoIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
