package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once. getRoot returns rootView, not content.
 */
public final class LottieActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Declared as the platform TextView, so any TextView subtype can be passed here.
   */
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  /**
   * primaryText and secondaryText are both plain TextViews, so only the caller keeps their
   * argument order right.
   */
  public LottieActionBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout content,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialButton actionButton,
      @NonNull android.widget.TextView primaryText,
      @NonNull android.widget.TextView secondaryText) {
    this.rootView = rootView;
    this.content = content;
    this.animation = animation;
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
