package app.recovery.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is the ConstraintLayout passed in; getRoot always returns that same
 * instance.
 */
public final class ConstraintLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {

        return rootView;
    }

}
