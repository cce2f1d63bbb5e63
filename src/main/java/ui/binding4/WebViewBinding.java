/*
 * Holds a FrameLayout root with an animation view, a WebView and a RelativeLayout container, all
 * passed to the public constructor and kept in final fields; getRoot returns the root.
 */
package ui.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Nothing is looked up or checked; the views are stored exactly as passed.
   */
  public WebViewBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animation,
      @NonNull WebView webView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.webView = webView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
