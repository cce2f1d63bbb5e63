/*
 * Holds direct references to an app bar layout, its toolbar and a page indicator, so callers can
 * reach these views through fields instead of repeated lookups. The constructor only stores what
 * it is given, and getRoot returns the AppBarLayout as the root view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class AppBarIndicatorBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The toolbar is passed before the indicator, which is the reverse of the field order. The two
   * have different types, so a swapped call will not compile.
   */
  public AppBarIndicatorBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPagerIndicator pageIndicator) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
