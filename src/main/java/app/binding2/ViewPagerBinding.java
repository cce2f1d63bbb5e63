/*
 * Gathers a LinearLayout screen's toolbar, a ViewPager2, a page indicator and a second
 * LinearLayout row into final fields. getRoot returns the outer LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tabRow shares the LinearLayout type with rootView and is passed second. Nothing here attaches
   * pageIndicator to pager.
   */
  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabRow,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager,
      @NonNull ViewPagerIndicator pageIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.pageIndicator = pageIndicator;
    this.tabRow = tabRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
