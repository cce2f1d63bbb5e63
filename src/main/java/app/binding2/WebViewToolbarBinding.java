/*
 * Holds a constraint-layout root with an app bar, its material toolbar, a Lottie animation view
 * and a web view, all supplied by the caller; getRoot returns the constraint layout.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final WebView webView;

    /**
     * Parameters come in a different order from the fields, starting with the web view and ending
     * with the toolbar; the types all differ, so a misordered call fails to compile.
     */
    public WebViewToolbarBinding(@NonNull WebView webView, @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar) {
        this.rootLayout = constraintLayout;
        this.toolbar = materialToolbar;
        this.appBarLayout = appBarLayout;
        this.animationView = lottieAnimationView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
