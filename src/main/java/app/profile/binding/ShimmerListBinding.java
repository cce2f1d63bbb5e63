package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the list, a placeholder binding, the error state and the shimmer layout. All are final and
 * set once.
 */
public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a nested binding, not a view. Placeholder views are reached through its own fields,
   * and it must be built before this binding.
   */
  @NonNull
  public final LinearContainersBinding placeholder;

  @NonNull
  public final ErrorStateView errorState;

  /**
   * This class never starts or stops the shimmer. That is done through ShimmerFrameLayout's own
   * calls.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull LinearContainersBinding placeholder,
      @NonNull ErrorStateView errorState, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.placeholder = placeholder;
    this.errorState = errorState;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
