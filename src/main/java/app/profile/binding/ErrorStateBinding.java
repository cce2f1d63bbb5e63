/*
 * Holds the views of an error screen under one ConstraintLayout root: an app bar with a toolbar,
 * title and subtitle texts, an ErrorStateView, a Lottie animation and a ComposeView. Every
 * reference is set once in the constructor, and getRoot returns the root for attaching the whole
 * screen.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class ErrorStateBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ErrorStateView errorStateView;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Expects root, title, app bar, subtitle, error view, animation, toolbar and compose view, in
     * that order. The two MaterialTextView parameters share a type, so swapping them still
     * compiles and puts the title view into subtitleText.
     */
    public ErrorStateBinding(@NonNull ConstraintLayout constraintLayout,
                             @NonNull MaterialTextView materialTextView,
                             @NonNull AppBarLayout appBarLayout,
                             @NonNull MaterialTextView materialTextView2, @NonNull ErrorStateView errorStateView,
                             @NonNull LottieAnimationView animationView,
                             @NonNull MaterialToolbar materialToolbar, @NonNull ComposeView composeView) {
        this.root = constraintLayout;
        this.titleText = materialTextView;
        this.appBar = appBarLayout;
        this.subtitleText = materialTextView2;
        this.errorStateView = errorStateView;
        this.animationView = animationView;
        this.toolbar = materialToolbar;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
