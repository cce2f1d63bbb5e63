/*
 * Binds an overlay with a frame root and a linear container that holds a Lottie animation, an
 * action button and title and subtitle text.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow field order: root, container, animation, button, title, subtitle. The two
   * TextView slots share a type, so swapping title and subtitle compiles but puts each text in the
   * wrong place.
   */
  public LoadingOverlayBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.animation = animation;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
