/*
 * Holds a ConstraintLayout root, a title, an error state, a Lottie animation and a RecyclerView,
 * and can build itself from an inflated root through bind. bind casts the root and resolves each
 * child by id through required. The call either returns a complete binding or throws.
 */
package app.profile.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import ru.briverio.profile.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {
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

  public LoadingListBinding(@NonNull ConstraintLayout rootView,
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


  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. A root that is not a ConstraintLayout therefore
    // fails with ClassCastException before any lookup. Otherwise the first missing id in the order
    // title_text, error_state, animation_view, recycler_view is the one reported.
    return new LoadingListBinding((ConstraintLayout) rootView, required(rootView, R.id.title_text),
        required(rootView, R.id.error_state), required(rootView, R.id.animation_view), required(rootView, R.id.recycler_view));
  }

  /** Looks a child up by id; a layout without it fails here, naming the id. */
  private static <T extends View> T required(View rootView, int id) {
    // T is inferred from the constructor parameter at each call site. Because of erasure, a found
    // view of the wrong class fails with ClassCastException in bind, not inside this method.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
