/*
 * Keeps the four references given to its constructor in public final fields and returns the
 * ConstraintLayout from getRoot. Nothing is looked up or inflated here.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds a pager screen: a ViewPager2, a ComposeView and tabs held as a IndicatorBinding.
 */
public final class PagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * This is another binding object rather than a View, so the tab views are reached through it
     * and not through rootView.
     */
    @NonNull
    public final IndicatorBinding tabs;


    public PagerBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ComposeView composeView,
                        @NonNull ViewPager2 pager,
                        @NonNull IndicatorBinding tabs) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
