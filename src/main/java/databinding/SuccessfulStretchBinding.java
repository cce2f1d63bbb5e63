package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the stretch's done page: its root and the button back to the main screen. stretch/ui/BindingFactory
 * (kind 0) checks the page's views and builds it.
 */
public final class SuccessfulStretchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton toMainScreenBtn;

    public SuccessfulStretchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton toMainScreenBtn) {
        this.rootView = rootView;
        this.toMainScreenBtn = toMainScreenBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
