package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.profile.R;

/** Binding of fragment_payments_schedule_early_repayment: the early repayment's amounts, its insurance offer, the repay button, loading and error. */
public final class FragmentPaymentsSchedulePeldeRixBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialButton paymentSchedulePeldeRixMaterialButton;
    @NonNull
    public final OperationDetailsView detailsView;
    @NonNull
    public final LinearLayout paymentSchedulePeldeRixCardProtection;
    @NonNull
    public final NestedScrollView paymentSchedulePeldeRixDataNestedScrollView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ErrorStateView paymentSchedulePeldeRixErrorStateView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView bodyText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final ImageView iconImage;

    private FragmentPaymentsSchedulePeldeRixBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.paymentSchedulePeldeRixMaterialButton = (MaterialButton) views[0];
        this.detailsView = (OperationDetailsView) views[1];
        this.paymentSchedulePeldeRixCardProtection = (LinearLayout) views[2];
        this.paymentSchedulePeldeRixDataNestedScrollView = (NestedScrollView) views[3];
        this.animationView = (LottieAnimationView) views[4];
        this.paymentSchedulePeldeRixErrorStateView = (ErrorStateView) views[5];
        this.subtitleText = (MaterialTextView) views[6];
        this.titleText = (MaterialTextView) views[7];
        this.bodyText = (MaterialTextView) views[8];
        this.cardView = (MaterialCardView) views[9];
        this.textView = (MaterialTextView) views[10];
        this.checkBox = (CheckBox) views[11];
        this.captionText = (MaterialTextView) views[12];
        this.iconImage = (ImageView) views[13];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private static final int[] IDS = {
        R.id.payment_schedule_pelde_rix_material_button,
        R.id.details_view,
        R.id.payment_schedule_pelde_rix_card_protection,
        R.id.payment_schedule_pelde_rix_data_nested_scroll_view,
        R.id.animation_view,
        R.id.payment_schedule_pelde_rix_error_state_view,
        R.id.subtitle_text,
        R.id.title_text,
        R.id.body_text,
        R.id.card_view,
        R.id.text_view,
        R.id.check_box,
        R.id.caption_text,
        R.id.icon_image
    };

    @NonNull
    public static FragmentPaymentsSchedulePeldeRixBinding bind(@NonNull View rootView) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IDS[i]));
            }
        }
        return new FragmentPaymentsSchedulePeldeRixBinding((FrameLayout) rootView, views);
    }
}
