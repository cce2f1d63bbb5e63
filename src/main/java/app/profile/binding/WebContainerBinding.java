/*
 * Holds a ConstraintLayout root, a FrameLayout, a toolbar, a LinearLayout, a second
 * ConstraintLayout and a WebView, and can build itself from an inflated root through bind. bind
 * looks up the five children one by one in nested checks, updating id before each lookup. When a
 * lookup returns null, the exception therefore reports exactly that id.
 */
package app.profile.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.profile.R;

public final class WebContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  public WebContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  /** Binds fragment_faq. */
  @NonNull
  public static WebContainerBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, and the throw at the end turns it into a resource name.
    // For example, with the frame layout and toolbar present but faq_linear_layout missing, id is
    // faq_linear_layout when the method falls through.
    int id = R.id.faq_loading_frame_layout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout != null) {
      id = R.id.faq_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        id = R.id.faq_linear_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
          id = R.id.faq_content_layout;
          ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
          if (contentLayout != null) {
            id = R.id.faq_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
              // The root is cast only after all five children are found. A missing child is
              // therefore reported ahead of a wrong root type, which would raise
              // ClassCastException here.
              return new WebContainerBinding((ConstraintLayout) rootView, frameLayout, toolbar, linearLayout, contentLayout, webView);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
