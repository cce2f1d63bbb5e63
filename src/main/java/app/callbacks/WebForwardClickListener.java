/*
 * Click listener that moves the bound layout's WebView one page forward in its history on each
 * click; the binding must hold a non-null webView.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding2.ShopsLorvarixLayoutBinding;

public final class WebForwardClickListener implements View.OnClickListener {
    public final ShopsLorvarixLayoutBinding host;

    public WebForwardClickListener(ShopsLorvarixLayoutBinding shopsLorvarixLayoutBinding) {
        this.host = shopsLorvarixLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        host.webView.goForward();
    }
}
