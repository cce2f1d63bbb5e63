/*
 * Binding for a constraint-layout pager screen with a close button, a page indicator, an action
 * button and a ViewPager2. getRoot returns the constraint layout.
 */
package ui.binding6;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.CircleIndicator;

public final class ViewPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The views are stored as given, in field order. The binding itself does not link the
     * indicator to the pager or attach any listeners, so any syncing between them must come from
     * the code that uses it.
     */
    public ViewPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton,
                            @NonNull CircleIndicator circleIndicator,
                            @NonNull MaterialButton materialButton,
                            @NonNull ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.closeButton = imageButton;
        this.indicator = circleIndicator;
        this.actionButton = materialButton;
        this.pager = viewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
