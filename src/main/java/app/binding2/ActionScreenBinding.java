/*
 * Holds direct references to the views of one screen layout: a frame root with content and footer
 * rows, a toolbar, title and subtitle text, a Lottie animation and an action button. Callers build
 * it once through the constructor, then read the public final fields instead of searching the view
 * tree.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActionScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Each argument is stored in the field of the same name with no lookup or check, so the caller
   * must pass views taken from one inflated layout.
   */
  public ActionScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.animation = animation;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
