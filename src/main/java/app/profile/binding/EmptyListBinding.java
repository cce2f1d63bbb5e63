/*
 * Keeps five view references for a list layout: a ConstraintLayout root, a title, an error state,
 * a Lottie animation and a RecyclerView. The constructor sets each one once, and code reads them
 * through public final fields. getRoot returns the root so the whole hierarchy can be attached as
 * one view.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigns; nothing is found by id or checked here.
   */
  public EmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull ErrorStateView errorState,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.errorState = errorState;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
