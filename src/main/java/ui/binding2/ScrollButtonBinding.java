/*
 * Holds a NestedScrollView, a ConstraintLayout, a button and a text view. All four arrive through
 * the constructor and are kept in public final fields.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ScrollButtonBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView textView;


    public ScrollButtonBinding(@NonNull NestedScrollView scrollView,
                               @NonNull ConstraintLayout rootLayout,
                               @NonNull MaterialButton button,
                               @NonNull MaterialTextView textView) {
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.button = button;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the NestedScrollView, not rootLayout, so code that needs the
        // ConstraintLayout must use that field directly.
        return scrollView;
    }

}
