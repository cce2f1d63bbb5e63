/*
 * Stores seven view references under a LinearLayout root, all set once by the constructor and read
 * through public final fields. Among them are a TabLayout and a ViewPager from androidx.viewpager
 * rather than ViewPager2.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class LegacyTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A classic ViewPager. If tabs are linked to its pages, TabLayout.setupWithViewPager accepts
   * this type directly; a ViewPager2 would need TabLayoutMediator instead.
   */
  @NonNull
  public final ViewPager viewPager;

  public LegacyTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.frameLayout = frameLayout;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
