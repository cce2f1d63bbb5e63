/*
 * View-binding holder for a search screen rooted in a RelativeLayout. It has a toolbar, a search
 * view, a results list, a content frame, an ErrorStateView and a Lottie loading animation. The
 * constructor only stores what it is given and getRoot returns the RelativeLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;

public final class SearchScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ErrorStateView errorView;
    /**
     * Nothing in this binding loads or starts an animation on this view.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    /**
     * The results list gets no adapter or layout manager here. Both are needed before rows appear.
     */
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Order is root, error view, loading animation, toolbar, results list, content frame, search
     * view. This differs from the field order.
     */
    public SearchScreenBinding(@NonNull RelativeLayout root, @NonNull ErrorStateView errorView, @NonNull LottieAnimationView loadingAnimation, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView resultsList, @NonNull FrameLayout contentFrame, @NonNull SearchView searchView) {
        this.rootLayout = root;
        this.errorView = errorView;
        this.loadingAnimation = loadingAnimation;
        this.toolbar = toolbar;
        this.resultsList = resultsList;
        this.contentFrame = contentFrame;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
