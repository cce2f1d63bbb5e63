/*
 * Binds a list screen on a relative layout: an app bar, a back button, title, subtitle,
 * empty-state and footer texts, a swipe refresh layout, a ShimmerRecyclerView list, a Material
 * button and an inner content layout. All eleven references come in through the constructor and
 * stay fixed for the life of the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ShimmerListScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView emptyText;

  /**
   * The field is typed as ShimmerRecyclerView rather than plain RecyclerView, so its
   * library-specific methods are reachable without a cast.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  /**
   * A SwipeRefreshLayout calls whatever refresh listener is set when pulled, and its spinner stays
   * visible until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView footerText;

  public ShimmerListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout contentLayout, @NonNull ImageButton backButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView emptyText, @NonNull ShimmerRecyclerView shimmerList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
