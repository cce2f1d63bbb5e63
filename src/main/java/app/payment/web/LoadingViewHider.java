package app.payment.web;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import ui.binding4.ExtendedFormBinding;
import ru.briverio.core.utils.ExtensionsKt;

public final class LoadingViewHider implements Yd.a_2 {
    public final ExtendedFormBinding holder;

    public LoadingViewHider(ExtendedFormBinding extendedFormBinding) {
        this.holder = extendedFormBinding;
    }

    @Override
    public final Object invoke() {
        ExtendedFormBinding extendedFormBinding = this.holder;
        RelativeLayout relativeLayout = extendedFormBinding.overlay;
        if (relativeLayout != null) {
            ExtensionsKt.setViewVisibleOrHidden(relativeLayout, false);
        }
        LottieAnimationView lottieAnimationView = extendedFormBinding.animation;
        if (lottieAnimationView != null) {
            lottieAnimationView.d();
        }
        return Kd.x_2.a;
    }
}
