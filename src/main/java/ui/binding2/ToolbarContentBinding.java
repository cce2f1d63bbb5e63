/*
 * Holds a LinearLayout root with an app bar, a toolbar, an inner LinearLayout for content and a
 * text view. Values come only from the constructor, and getRoot returns the outer LinearLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * This is a second LinearLayout, distinct from rootView. Because both share one type, only the
     * constructor's argument order keeps them apart.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView textView;


    /**
     * Of the two MaterialToolbar arguments, the first is the one exposed as toolbar. Callers must
     * keep the parameter order exactly as declared.
     */
    public ToolbarContentBinding(@NonNull LinearLayout rootView,
                                 @NonNull AppBarLayout appBar,
                                 @NonNull ConstraintLayout constraintLayout,
                                 @NonNull MaterialToolbar toolbar,
                                 @NonNull MaterialToolbar toolbarAutofillTypeNone,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
