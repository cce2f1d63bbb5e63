package com.effective.payments.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/fragment_b2p_verifying (the 3-D Secure page): its root is the web view. */
public final class FragmentB2pVerifyingBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentB2pVerifyingBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2pVerifyingBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  @NonNull
  public static FragmentB2pVerifyingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    WebView webView = (WebView) rootView;
    return new FragmentB2pVerifyingBinding(webView, webView);
  }
}
