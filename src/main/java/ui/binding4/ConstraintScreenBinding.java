/*
 * Groups the views of a screen under a ConstraintLayout root: a toolbar, an action button, an
 * icon, title and subtitle texts, a RelativeLayout container and two animation views. Instances
 * come only from the public constructor, which receives every view already found by the caller.
 */
package ui.binding4;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView animationTop;

  @NonNull
  public final LottieAnimationView animationBottom;

  @NonNull
  public final MaterialTextView subtitleText;

  public ConstraintScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView titleText,
      @NonNull RelativeLayout container,
      @NonNull LottieAnimationView animationTop,
      @NonNull LottieAnimationView animationBottom,
      @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.container = container;
    this.animationTop = animationTop;
    this.animationBottom = animationBottom;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
