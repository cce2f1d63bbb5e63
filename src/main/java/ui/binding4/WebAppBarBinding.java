/*
 * Binds the web_payment_fragment layout: a LinearLayout root, an animation view, a toolbar, an app
 * bar, a WebView and a RelativeLayout container. inflate creates the view and hands it to bind.
 * bind looks up five children by literal id values and throws with the id's resource name on the
 * first miss. Several fields are second names for one object: webView and
 * webPaymentVerifyingWebView are the same view, as are animation and
 * webPaymentLottieAnimationView, and rootView, bodyLayout and webPaymentRoot.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.effective.payments.R;

public final class WebAppBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set from the constructor's bodyLayout argument; bind passes the root for it, so through bind
   * it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final WebView webView;

  /** The web view under the name the payment screen reads. */
  @NonNull
  public final WebView webPaymentVerifyingWebView;

  @NonNull
  public final RelativeLayout contentContainer;

  /** The loader and the root under the names the web payment page (JaltaRexFragment) reads. */
  @NonNull
  public final LottieAnimationView webPaymentLottieAnimationView;

  @NonNull
  public final LinearLayout webPaymentRoot;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Takes seven views and fills ten fields, copying webView, animation and rootView into the alias
   * fields, so each alias always matches its source.
   */
  public WebAppBarBinding(
      @NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout bodyLayout,
      @NonNull WebView webView,
      @NonNull RelativeLayout contentContainer,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.animation = animation;
    this.toolbar = toolbar;
    this.bodyLayout = bodyLayout;
    this.webView = webView;
    this.webPaymentVerifyingWebView = webView;
    this.contentContainer = contentContainer;
    this.webPaymentLottieAnimationView = animation;
    this.webPaymentRoot = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the children of the given root; throws if a required view is missing. */
  @NonNull
  public static WebAppBarBinding bind(@NonNull View rootView) {
    // The ids are integer literals that must equal the ids of the matching views in the inflated
    // layout. id mirrors each literal so the message below can name the one that failed.
    int id = 2131364863;
    LottieAnimationView animation = ViewBindings.findChildViewById(rootView, 2131364863);
    if (animation != null) {
      id = 2131364864;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, 2131364864);
      if (toolbar != null) {
        // The root itself serves as the body layout.
        LinearLayout bodyLayout = (LinearLayout) rootView;
        id = 2131364866;
        WebView webView = ViewBindings.findChildViewById(rootView, 2131364866);
        if (webView != null) {
          id = 2131364867;
          RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, 2131364867);
          if (contentContainer != null) {
            id = 2131364869;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, 2131364869);
            if (appBar != null) {
              // bodyLayout is passed twice, as rootView and as bodyLayout, so both fields point to
              // the root.
              return new WebAppBarBinding(bodyLayout, animation, toolbar, bodyLayout, webView, contentContainer, appBar);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
