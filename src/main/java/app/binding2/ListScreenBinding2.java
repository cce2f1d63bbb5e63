/*
 * Binds a list screen on a constraint layout: an app bar with a toolbar, title text and image, an
 * error state view, a recycler list, an inner content layout, and an included layout held as its
 * own LottieBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The included layout is kept as a nested binding rather than a view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LottieBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Every argument is stored as given; the root and contentLayout are separate ConstraintLayout
   * parameters in the first and last positions, so swapping them still compiles.
   */
  public ListScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView image, @NonNull ErrorStateView errorState,
      @NonNull MaterialTextView titleText, @NonNull MaterialToolbar toolbar,
      @NonNull LottieBinding includedLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.image = image;
    this.errorState = errorState;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
