/*
 * Holds the same set of views as WebScreenBinding, namely a WebView, a FrameLayout container, a
 * ConstraintLayout root, an app bar and a toolbar, as a separate type; getRoot returns the root.
 */
package app.profile.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebToolbarBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Takes its arguments in the same order as the WebScreenBinding constructor: web view,
     * container, root, app bar, toolbar.
     */
    public WebToolbarBinding(@NonNull WebView webView2, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.appBar = appBarLayout;
        this.container = frameLayout;
        this.toolbar = materialToolbar;
        this.webView = webView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
