/*
 * Holds a loading screen's views: a FrameLayout root with a content LinearLayout, a Lottie
 * animation, message and title texts and an action button, each fixed at construction.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LoadingBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * The two TextView parameters share a type; the first becomes messageText and the second
     * titleText, so order, not name, decides which text goes where.
     */
    public LoadingBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView animationView,
                          @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = frameLayout;
        this.contentLayout = linearLayout;
        this.animationView = animationView;
        this.actionButton = materialButton;
        this.messageText = textView;
        this.titleText = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
