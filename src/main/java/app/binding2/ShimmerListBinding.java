/*
 * Stores four views passed in by the caller, and getRoot returns the LinearLayout root; nothing is
 * inflated or looked up here.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the toolbar, its shadow and the shimmer list of a layout whose root is a LinearLayout.
 */
public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Kept as ShimmerRecyclerView rather than RecyclerView, so the shimmer view's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  /**
   * Plain View type, so any view can fill the shadow slot.
   */
  @NonNull
  public final View shadowView;

  public ShimmerListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull ShimmerRecyclerView shimmerList, @NonNull View shadowView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmerList = shimmerList;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
