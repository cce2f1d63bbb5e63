/*
 * Bundles a linear-layout root with a toolbar, a ViewPager2 and a page indicator, and getRoot
 * returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

public final class ToolbarPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  /**
   * No lookup happens here: the caller finds the toolbar, pager and indicator and passes them in,
   * and the final fields keep those references for the binding's lifetime.
   */
  public ToolbarPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager,
      @NonNull ViewPagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
