/*
 * Binds a ConstraintLayout root holding a RecyclerView, a toolbar, an error state, a
 * ShimmerFrameLayout and a placeholder sub-binding, starting either from a fragment or from a root
 * view. The Fragment overload takes the fragment's current view and delegates to the View
 * overload. The View overload builds the placeholder from three looked-up views first, then casts
 * the root and resolves the remaining five children through required. Any missing id stops the
 * build with an exception naming that id, so a returned binding always has every field set.
 */
package app.profile.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ru.briverio.profile.R;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearContainersBinding placeholder;

  @NonNull
  public final ErrorStateView errorState;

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

  /** The fragment's own view; FragmentViewBindingProperty(FragmentFavouritesBinding::bind) calls this. */
  @NonNull
  public static ShimmerListBinding bind(@NonNull Fragment fragment) {
    // requireView throws IllegalStateException when the fragment currently has no view. This
    // overload therefore works only while the fragment's view exists.
    return bind(fragment.requireView());
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // Built before the cast below, so a layout missing favourites_placeholder,
    // favourites_placeholder_first or favourites_placeholder_second fails here even when the root
    // is not a ConstraintLayout. The three views go to the LinearContainersBinding constructor in
    // that order.
    LinearContainersBinding placeholder = new LinearContainersBinding(required(rootView, R.id.favourites_placeholder),
        required(rootView, R.id.favourites_placeholder_first), required(rootView, R.id.favourites_placeholder_second));
    // Arguments run left to right: the cast comes first, then favourites_content, favourites_list,
    // favourites_toolbar, favourites_error_state and favourites_shimmer. If two ids are missing,
    // only the earlier one is reported.
    return new ShimmerListBinding((ConstraintLayout) rootView, required(rootView, R.id.favourites_content),
        required(rootView, R.id.favourites_list), required(rootView, R.id.favourites_toolbar), placeholder,
        required(rootView, R.id.favourites_error_state), required(rootView, R.id.favourites_shimmer));
  }

  /** Looks a child up by id; a layout without it fails here, naming the id. */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
