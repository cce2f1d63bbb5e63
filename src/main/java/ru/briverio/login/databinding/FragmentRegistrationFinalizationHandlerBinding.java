package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.briverio.login.R;

/**
 * Binding of fragment_registration_finalization_handler: the sign-up's last step (loader, error animation, texts, button).
 */
public final class FragmentRegistrationFinalizationHandlerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView animationError;

    @NonNull
    public final TextView textInfoTitle;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final MaterialButton buttonSubmit;

    private FragmentRegistrationFinalizationHandlerBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationError,
            @NonNull TextView textInfoTitle, @NonNull TextView textInfo, @NonNull MaterialButton buttonSubmit) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.animationError = animationError;
        this.textInfoTitle = textInfoTitle;
        this.textInfo = textInfo;
        this.buttonSubmit = buttonSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationFinalizationHandlerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.animationError;
            LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
            if (animationError == null) {
                break missingId;
            }
            id = R.id.textInfoTitle;
            TextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textInfoTitle == null) {
                break missingId;
            }
            id = R.id.textInfo;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.buttonSubmit;
            MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }
            return new FragmentRegistrationFinalizationHandlerBinding((LinearLayout) rootView, animationView,
                    animationError, textInfoTitle, textInfo, buttonSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
