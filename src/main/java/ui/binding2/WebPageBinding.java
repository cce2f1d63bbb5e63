/*
 * View binding for a page with a WebView, an app bar and toolbar, a back button, a footer
 * LinearLayout and a nested InputFieldBinding as the page header, all reachable from screen code.
 */
package ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike every other field here, this one is held as an InputFieldBinding rather than as a View.
   */
  @NonNull
  public final InputFieldBinding pageHeader;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * rootView and footerLayout are both LinearLayout, so their argument order must be kept; getRoot
   * returns the first.
   */
  public WebPageBinding(@NonNull LinearLayout rootView, @NonNull InputFieldBinding pageHeader,
      @NonNull WebView webView, @NonNull AppBarLayout appBar, @NonNull MaterialButton backButton,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.webView = webView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
