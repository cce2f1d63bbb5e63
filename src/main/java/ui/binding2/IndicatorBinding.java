/*
 * Binds an app bar, a toolbar and a ViewPagerIndicator as one view binding, with the app bar
 * serving as the root that getRoot returns.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

public final class IndicatorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPagerIndicator pagerIndicator;

    @Override
    @NonNull
    public final View getRoot() {
        return this.appBar;
    }

    /**
     * References are stored as passed; nothing here checks how the toolbar and indicator relate to
     * the app bar.
     */
    public IndicatorBinding(@NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar, @NonNull ViewPagerIndicator viewPagerIndicator) {
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.pagerIndicator = viewPagerIndicator;
    }

}
