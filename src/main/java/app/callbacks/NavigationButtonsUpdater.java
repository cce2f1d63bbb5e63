/*
 * Runnable that syncs two buttons of a ShopsLorvarixLayoutBinding with a WebView's history. A
 * button is enabled with one drawable when the page can move that way, and disabled with a second
 * drawable when it cannot. contextView is read only for the Context used to resolve drawables, so
 * it must be non-null whenever a button is present.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.binding2.ShopsLorvarixLayoutBinding;

public final class NavigationButtonsUpdater implements Runnable {
    public final ShopsLorvarixLayoutBinding host;
    public final WebView webView;
    public final WebView contextView;

    public NavigationButtonsUpdater(ShopsLorvarixLayoutBinding shopsLorvarixLayoutBinding, WebView webView2, WebView webView3) {
        this.host = shopsLorvarixLayoutBinding;
        this.webView = webView2;
        this.contextView = webView3;
    }

    @Override
    public final void run() {
        ShopsLorvarixLayoutBinding host = this.host;
        ImageButton imageButton = host.closeButton;
        WebView webView2 = this.webView;
        View view = this.contextView;
        // closeButton is driven by canGoForward; when the binding has no closeButton, this block
        // is skipped and only the back button is updated.
        if (imageButton != null) {
            if (webView2.canGoForward()) {
                imageButton.setEnabled(true);
                imageButton.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), 2131231163));
            } else {
                imageButton.setEnabled(false);
                imageButton.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), 2131231164));
            }
        }
        ImageButton imageButton2 = host.backButton;
        // backButton follows the same pattern, driven by canGoBack.
        if (imageButton2 != null) {
            if (webView2.canGoBack()) {
                imageButton2.setEnabled(true);
                imageButton2.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), 2131231160));
            } else {
                imageButton2.setEnabled(false);
                imageButton2.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), 2131231161));
            }
        }
    }
}
