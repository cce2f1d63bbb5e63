/*
 * Wraps a relative layout holding an app bar and a ViewPager2. bind builds it from an already
 * inflated view by locating the app bar, wrapping its toolbar and indicator in a nested
 * AppBarIndicatorBinding, and finding the pager.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarIndicatorBinding innerBinding;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarIndicatorBinding appBarIndicatorBinding, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = relativeLayout;
        this.innerBinding = appBarIndicatorBinding;
        this.pager = viewPager2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Binds layout_viewpager2_indicator: the app bar (toolbar, indicator) and the pager. */
    @NonNull
    public static PagerBinding bind(@NonNull View view) {
        // If the app bar id is absent, appBar is null and the lookups on it below throw
        // NullPointerException before any binding is made.
        com.google.android.material.appbar.AppBarLayout appBar = view.findViewById(ru.briverio.lorvarix.R.id.pager_screen_app_bar);
        // The toolbar and indicator are searched only inside the app bar, the pager from the root;
        // view must be a RelativeLayout or the cast throws.
        return new PagerBinding((RelativeLayout) view, new AppBarIndicatorBinding(appBar,
                appBar.findViewById(ru.briverio.lorvarix.R.id.pager_screen_toolbar),
                appBar.findViewById(ru.briverio.lorvarix.R.id.pager_screen_indicator)),
                view.findViewById(ru.briverio.lorvarix.R.id.pager_screen_pager));
    }
}
