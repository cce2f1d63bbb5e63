/*
 * Groups the views of an empty or error state under a LinearLayout: an error state view, an
 * animation view and a text view. Instances come only from the constructor, which stores each
 * argument unchanged, and getRoot returns the LinearLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class EmptyStateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ErrorStateView errorStateView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialTextView textView;


    /**
     * Each parameter goes to the field of the same name. The NonNull annotations are not enforced
     * at run time, so a null argument is stored as given.
     */
    public EmptyStateBinding(@NonNull LinearLayout rootView,
                             @NonNull ErrorStateView errorStateView,
                             @NonNull LottieAnimationView animationView,
                             @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
        this.animationView = animationView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
