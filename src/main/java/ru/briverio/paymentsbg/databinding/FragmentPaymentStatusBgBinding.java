package ru.briverio.paymentsbg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.paymentsbg.R;

/** Binding of view_fetchable_form_name_b: the payment's result, its picture and the button that closes it. */
public final class FragmentPaymentStatusBgBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RelativeLayout paymentStatusLoadingRelativeLayout;
    @NonNull
    public final LottieAnimationView bottomAnimationView;
    @NonNull
    public final LottieAnimationView paymentStatusLogoLottieAnimationView;
    @NonNull
    public final AppCompatImageView paymentStatusAppCompatImageView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialButton actionButton;

    private FragmentPaymentStatusBgBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout paymentStatusLoadingRelativeLayout, @NonNull LottieAnimationView bottomAnimationView, @NonNull LottieAnimationView paymentStatusLogoLottieAnimationView, @NonNull AppCompatImageView paymentStatusAppCompatImageView, @NonNull TextView captionView, @NonNull TextView titleView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.paymentStatusLoadingRelativeLayout = paymentStatusLoadingRelativeLayout;
        this.bottomAnimationView = bottomAnimationView;
        this.paymentStatusLogoLottieAnimationView = paymentStatusLogoLottieAnimationView;
        this.paymentStatusAppCompatImageView = paymentStatusAppCompatImageView;
        this.captionView = captionView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentStatusBgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.paymentStatusLoadingRelativeLayout;
            RelativeLayout paymentStatusLoadingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusLoadingRelativeLayout == null) {
                break missingId;
            }
            id = R.id.bottomAnimationView;
            LottieAnimationView bottomAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomAnimationView == null) {
                break missingId;
            }
            id = R.id.paymentStatusLogoLottieAnimationView;
            LottieAnimationView paymentStatusLogoLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusLogoLottieAnimationView == null) {
                break missingId;
            }
            id = R.id.paymentStatusAppCompatImageView;
            AppCompatImageView paymentStatusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusAppCompatImageView == null) {
                break missingId;
            }
            id = R.id.captionView;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new FragmentPaymentStatusBgBinding((LinearLayout) rootView, toolbar, paymentStatusLoadingRelativeLayout, bottomAnimationView, paymentStatusLogoLottieAnimationView, paymentStatusAppCompatImageView, captionView, titleView, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
