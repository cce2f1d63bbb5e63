/*
 * Holds a list screen's views under a ConstraintLayout root: a nested content ConstraintLayout,
 * title, subtitle and empty texts, a RecyclerView, a linear container, an error-state view, an
 * animation view, a toolbar, a NestedScrollView and an action button. Instances come only from the
 * public constructor, and each reference stays fixed for the binding's lifetime.
 */
package ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate view from rootView although both are ConstraintLayouts; the constructor takes them
   * as distinct arguments, rootView first.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Stores all twelve views without lookups or checks. titleText, subtitleText and emptyText share
   * a type, so their argument order must be kept or texts land in the wrong views.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView emptyText, @NonNull LinearLayout linearContainer,
      @NonNull ErrorStateView errorState, @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.linearContainer = linearContainer;
    this.errorState = errorState;
    this.animation = animation;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout, not contentLayout.
    return rootView;
  }
}
