/*
 * View binding for a header layout rooted in a ConstraintLayout. It holds a toolbar, an action
 * button, an image, two Lottie animations, two text views and a RelativeLayout. It stores the
 * references and returns the root, and any behaviour belongs to the code that reads these fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderAnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * firstAnimation and secondAnimation are separate LottieAnimationView instances, and nothing
     * in this class links their playback.
     */
    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * There are nine positional parameters. textView and labelText are both MaterialTextView, and
     * firstAnimation and secondAnimation are both LottieAnimationView, so swapped arguments
     * compile and only show up as the wrong views at run time.
     */
    public HeaderAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton actionButton, @NonNull AppCompatImageView imageView, @NonNull MaterialTextView textView, @NonNull RelativeLayout contentLayout, @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation, @NonNull MaterialTextView labelText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
