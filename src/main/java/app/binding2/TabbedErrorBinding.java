/*
 * Holds the views of a tabbed screen inside a FrameLayout root: an app bar with a toolbar and a
 * TabLayout, a ViewPager2, a loading animation and a custom ErrorStateView. The constructor stores
 * them and getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class TabbedErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * This field only references the pager. Nothing in this class connects it to tabLayout.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Every parameter has a different type, so a position mistake fails to compile. appBar comes
   * last here although it is declared first.
   */
  public TabbedErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorStateView errorView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 pager, @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
