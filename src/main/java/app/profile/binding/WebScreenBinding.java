/*
 * Holds a web page screen: a ConstraintLayout root with an app bar, a toolbar, a FrameLayout
 * container and a WebView, each fixed at construction.
 */
package app.profile.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebScreenBinding implements androidx.viewbinding.ViewBinding {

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
     * Unlike most bindings here, the root is not the first argument; the order is web view,
     * container, root, app bar, toolbar.
     */
    public WebScreenBinding(@NonNull WebView webView, @NonNull FrameLayout frameLayout,
                            @NonNull ConstraintLayout constraintLayout,
                            @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.webView = webView;
        this.appBar = appBarLayout;
        this.container = frameLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
