/*
 * Holds a web content screen's views under a ConstraintLayout root: an app bar with a toolbar, a
 * WebView, a Lottie loading animation and an inner ConstraintLayout. The constructor stores each
 * reference and getRoot returns the outer layout.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * contentLayout has the same type as rootView and is passed last, although it is the second
   * field declared. Keep the root first, since a swap compiles.
   */
  public WebViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull WebView webView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
