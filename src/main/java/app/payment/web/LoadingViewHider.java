/*
 * Callback that hides the form binding's loading overlay and cancels its Lottie animation, then
 * returns Unit.
 */
package app.payment.web;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import ui.binding4.ExtendedFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.briverio.core.utils.ViewVisibilityKt;

public final class LoadingViewHider implements Function0 {
    public final ExtendedFormBinding holder;

    public LoadingViewHider(ExtendedFormBinding extendedFormBinding) {
        this.holder = extendedFormBinding;
    }

    @Override
    public final Object invoke() {
        ExtendedFormBinding extendedFormBinding = this.holder;
        // The overlay and the animation are null-checked separately, so a layout that has only one
        // of them still works. A repeated call simply hides and cancels again.
        RelativeLayout relativeLayout = extendedFormBinding.overlay;
        if (relativeLayout != null) {
            ViewVisibilityKt.setViewVisibleOrHidden(relativeLayout, false);
        }
        LottieAnimationView lottieAnimationView = extendedFormBinding.animation;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        return Unit.INSTANCE;
    }
}
