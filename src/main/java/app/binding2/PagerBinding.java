package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * innerBinding is a nested binding object for an included part, not a View. The pager and root are
 * plain views.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarIndicatorBinding innerBinding;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The nested binding is passed ready-made; this constructor does not inflate it.
     */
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

    /** Binds layout_viewpager2_indicator (the ids ViewBindingFactory kind 2 looks up). */
    @NonNull
    public static PagerBinding bind(@NonNull View view) {
        View appBar = view.findViewById(R.id.pager_screen_app_bar);
        return new PagerBinding((RelativeLayout) view,
                new AppBarIndicatorBinding((com.google.android.material.appbar.AppBarLayout) appBar,
                        appBar.findViewById(R.id.pager_screen_toolbar), appBar.findViewById(R.id.pager_screen_indicator)),
                view.findViewById(R.id.pager_screen_pager));
    }
}
