/*
 * Groups a screen under a ConstraintLayout root: an app bar with a toolbar, search view and tab
 * layout, a ViewPager2 pager, a RecyclerView list, an inner RelativeLayout content area, an error
 * state view, and a nested LottieBinding for an included section. The constructor only stores the
 * ten references; nothing is inflated or looked up here. getRoot returns the ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class SearchTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A binding, not a View. The included section's root and children are reached through it, not as
   * fields of this class.
   */
  @NonNull
  public final LottieBinding includedState;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameter order differs from the grouping on screen: the app bar is second but its toolbar,
   * search view and tabs come 7th, 9th and 10th.
   */
  public SearchTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView listView, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout contentLayout, @NonNull ErrorStateView errorView,
      @NonNull MaterialToolbar toolbar, @NonNull LottieBinding includedState,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.toolbar = toolbar;
    this.includedState = includedState;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
