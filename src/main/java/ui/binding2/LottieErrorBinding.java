/*
 * Binds a ConstraintLayout root with an app bar, a toolbar, a ConstraintLayout Group, an
 * ErrorStateView, a Lottie animation view and a message text; the constructor stores each
 * reference, and getRoot returns the root layout.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class LottieErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing
     * contentGroup's visibility shows or hides several views at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ErrorStateView errorState;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final MaterialTextView messageText;

    /**
     * Each parameter has a distinct type, so the compiler catches a misordered argument; values
     * are stored without checks.
     */
    public LottieErrorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar, @NonNull Group group, @NonNull ErrorStateView errorStateView, @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.contentGroup = group;
        this.errorState = errorStateView;
        this.animation = lottieAnimationView;
        this.messageText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
