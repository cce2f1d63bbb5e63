/*
 * Holds the views of a layout with a WebView, a Lottie animation and an overlay, and returns the
 * outer ConstraintLayout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class WebAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final WebView webView;

  /**
   * rootLayout comes first and contentLayout fourth; both are ConstraintLayouts, so swapping them
   * compiles but makes getRoot return the wrong layout.
   */
  public WebAnimationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull WebView webView,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout overlayLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.overlayLayout = overlayLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
