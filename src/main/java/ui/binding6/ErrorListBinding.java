/*
 * Binding for a relative-layout screen holding a toolbar, a title text, a list, an error-state
 * view, a Lottie animation and a frame container. getRoot returns the relative layout.
 */
package ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class ErrorListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ErrorStateView errorView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public ErrorListBinding(@NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView materialTextView,
                            @NonNull ErrorStateView errorStateView,
                            @NonNull FrameLayout frameLayout,
                            @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialToolbar materialToolbar,
                            @NonNull RecyclerView recyclerView) {
        this.root = relativeLayout;
        this.titleText = materialTextView;
        this.errorView = errorStateView;
        this.container = frameLayout;
        this.animationView = lottieAnimationView;
        this.toolbar = materialToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
