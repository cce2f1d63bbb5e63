/*
 * Binds a ConstraintLayout root with a retry button and a WebView; the constructor stores both
 * children, and getRoot returns the layout.
 */
package ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final WebView webView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The button precedes the WebView in the parameter list; their types differ, so a swap fails
     * to compile.
     */
    public WebViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull WebView webView2) {
        this.rootLayout = constraintLayout;
        this.retryButton = materialButton;
        this.webView = webView2;
    }

}
