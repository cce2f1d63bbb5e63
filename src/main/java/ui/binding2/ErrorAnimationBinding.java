/*
 * Binds an error screen made of a ComposeView, an animation view and an error state view inside a
 * ConstraintLayout. bind looks each child up by resource id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. When all three are found, it
 * casts the root and builds the binding. The constructor can also be called directly with views
 * obtained elsewhere.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorAnimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ErrorStateView errorStateView;


    public ErrorAnimationBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ComposeView composeView,
                                 @NonNull LottieAnimationView animationView,
                                 @NonNull ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.animationView = animationView;
        this.errorStateView = errorStateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorAnimationBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be reported by resource name.
        int id;
        // The labelled block sends every failed lookup straight to the error reporting below,
        // while the successful path returns from inside the block.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other type throws ClassCastException
            // here, after all the lookups have already succeeded.
            return new ErrorAnimationBinding((ConstraintLayout) rootView, composeView,
                    animationView, errorStateView);
        }
        // id still holds the value from the failing lookup. For example, if compose_view is found
        // but animationView is not, the message names the animationView resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
