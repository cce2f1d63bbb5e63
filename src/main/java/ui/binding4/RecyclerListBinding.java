/*
 * Holds a list screen's views under a FrameLayout root: a RecyclerView, content and loading
 * RelativeLayouts, an error-state view, an animation view, a toolbar and a retry button. Only the
 * public constructor builds it, storing each view once in a final field.
 */
package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.ErrorStateView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * contentContainer and loadingContainer share a type, so passing them in swapped order compiles
   * but binds each name to the other view.
   */
  public RecyclerListBinding(
      @NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentContainer,
      @NonNull ErrorStateView errorState,
      @NonNull RelativeLayout loadingContainer,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentContainer = contentContainer;
    this.errorState = errorState;
    this.loadingContainer = loadingContainer;
    this.animation = animation;
    this.toolbar = toolbar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
