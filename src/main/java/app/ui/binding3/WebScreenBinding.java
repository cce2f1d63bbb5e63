/*
 * View binding for a layout rooted in a ConstraintLayout with an image, a Lottie animation, an
 * action button, a toolbar, a NestedScrollView, a WebView and a message TextView. It stores the
 * references and returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView messageText;

    /**
     * The parameter types differ, but LottieAnimationView extends ImageView through
     * AppCompatImageView and MaterialButton extends TextView. So animationView could be passed as
     * imageView, or actionButton as messageText, without a compile error.
     */
    public WebScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LottieAnimationView animationView, @NonNull MaterialButton actionButton, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView scrollView, @NonNull WebView webView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.webView = webView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root, not scrollView or webView.
        return rootView;
    }


}
