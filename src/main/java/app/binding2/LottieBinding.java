/*
 * Binds a layout whose root is itself a Lottie animation view, so the single field and getRoot
 * both return that same view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    public LottieBinding(@NonNull LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return animationView;
    }
}
