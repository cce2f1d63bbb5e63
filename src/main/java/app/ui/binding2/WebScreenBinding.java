/*
 * View-binding holder for a web screen rooted in a ConstraintLayout, with an app bar, a toolbar, a
 * WebView and a Lottie progress animation. The constructor only stores the views and getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Here the WebView comes first and the root second, unlike the other bindings, which take the
     * root first. Callers must not assume root-first order.
     */
    public WebScreenBinding(@NonNull WebView webView, @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView progressAnimation, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.progressAnimation = progressAnimation;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
