/*
 * Groups the same toolbar, pager and indicator as the plain pager binding, plus an inner
 * linear-layout container that is separate from the linear-layout root returned by getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

public final class ToolbarPagerIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  /**
   * Root and container have the same type, so swapping them still compiles. Only the root is the
   * view that getRoot hands out for attaching to a window or parent.
   */
  public ToolbarPagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager,
      @NonNull ViewPagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.container = container;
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
