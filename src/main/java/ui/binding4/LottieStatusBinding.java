package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Each field matches one constructor argument and never changes after construction.
 */
public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references but is not their
   * parent.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView message;

  /**
   * title and message share a type, so the compiler will not catch them being passed in swapped
   * order.
   */
  public LottieStatusBinding(
      @NonNull FrameLayout rootView,
      @NonNull Group resultGroup,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialTextView title,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.resultGroup = resultGroup;
    this.animation = animation;
    this.title = title;
    this.actionButton = actionButton;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
