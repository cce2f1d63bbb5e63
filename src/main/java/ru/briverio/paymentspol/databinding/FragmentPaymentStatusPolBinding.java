package ru.briverio.paymentspol.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.paymentspol.R;

/** Binding of fragment_payment_status_pol: the payment's result, its picture and the button that closes it, under a status-bar stub. */
public final class FragmentPaymentStatusPolBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout paymentStatusPolRoot;
    @NonNull
    public final View statusBarStub;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RelativeLayout paymentStatusLoadingRelativeLayout;
    @NonNull
    public final LottieAnimationView paymentStatusLogoLottieAnimationView;
    @NonNull
    public final AppCompatImageView paymentStatusAppCompatImageView;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final TextView cardSubtitle;
    @NonNull
    public final MaterialButton btnLoader;
    @NonNull
    public final ErrorStateView viewState;

    private FragmentPaymentStatusPolBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarStub, @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout paymentStatusLoadingRelativeLayout, @NonNull LottieAnimationView paymentStatusLogoLottieAnimationView, @NonNull AppCompatImageView paymentStatusAppCompatImageView, @NonNull TextView cardTitle, @NonNull TextView cardSubtitle, @NonNull MaterialButton btnLoader, @NonNull ErrorStateView viewState) {
        this.rootView = rootView;
        this.paymentStatusPolRoot = rootView;
        this.statusBarStub = statusBarStub;
        this.toolbar = toolbar;
        this.paymentStatusLoadingRelativeLayout = paymentStatusLoadingRelativeLayout;
        this.paymentStatusLogoLottieAnimationView = paymentStatusLogoLottieAnimationView;
        this.paymentStatusAppCompatImageView = paymentStatusAppCompatImageView;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.btnLoader = btnLoader;
        this.viewState = viewState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentStatusPolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.statusBarStub;
            View statusBarStub = ViewBindings.findChildViewById(rootView, id);
            if (statusBarStub == null) {
                break missingId;
            }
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
            id = R.id.cardTitle;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }
            id = R.id.cardSubtitle;
            TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cardSubtitle == null) {
                break missingId;
            }
            id = R.id.btnLoader;
            MaterialButton btnLoader = ViewBindings.findChildViewById(rootView, id);
            if (btnLoader == null) {
                break missingId;
            }
            id = R.id.viewState;
            ErrorStateView viewState = ViewBindings.findChildViewById(rootView, id);
            if (viewState == null) {
                break missingId;
            }
            return new FragmentPaymentStatusPolBinding((ConstraintLayout) rootView, statusBarStub, toolbar, paymentStatusLoadingRelativeLayout, paymentStatusLogoLottieAnimationView, paymentStatusAppCompatImageView, cardTitle, cardSubtitle, btnLoader, viewState);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
