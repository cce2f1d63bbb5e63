package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.lorvarix.R;

/** Binds item_payment_schedule: one row of the payments schedule (pelderix/success/PaymentScheduleAdapter). */
public final class ItemPaymentScheduleBinding implements androidx.viewbinding.ViewBinding {

    @NonNull public final FrameLayout root;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final MaterialTextView secondaryText;
    @NonNull public final MaterialTextView paymentScheduleAmountMaterialTextView;
    @NonNull public final MaterialTextView paymentScheduleGracePeriodTextView;
    @NonNull public final LinearLayout paymentScheduleAutoPayConstraintLayout;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final MaterialTextView labelText;
    @NonNull public final MaterialTextView subtitleText;
    @NonNull public final MaterialTextView paymentScheduleOverdueMaterialTextView;
    @NonNull public final MaterialTextView paymentSchedulePayedMaterialTextView;
    @NonNull public final MaterialTextView paymentScheduleToBeShiftedMaterialTextView;
    @NonNull public final MaterialButton paymentSchedulePayMaterialButton;
    @NonNull public final LinearLayout actionContainer;
    @NonNull public final MaterialButton paymentScheduleReschedulablePayMaterialButton;
    @NonNull public final MaterialTextView paymentScheduleReschedulePayMaterialTextView;

    private ItemPaymentScheduleBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.cardView = root.findViewById(R.id.card_view);
        this.valueText = root.findViewById(R.id.value_text);
        this.secondaryText = root.findViewById(R.id.secondary_text);
        this.paymentScheduleAmountMaterialTextView = root.findViewById(R.id.payment_schedule_amount_material_text_view);
        this.paymentScheduleGracePeriodTextView = root.findViewById(R.id.payment_schedule_grace_period_text_view);
        this.paymentScheduleAutoPayConstraintLayout = root.findViewById(R.id.payment_schedule_auto_pay_constraint_layout);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.labelText = root.findViewById(R.id.label_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.paymentScheduleOverdueMaterialTextView = root.findViewById(R.id.payment_schedule_overdue_material_text_view);
        this.paymentSchedulePayedMaterialTextView = root.findViewById(R.id.payment_schedule_payed_material_text_view);
        this.paymentScheduleToBeShiftedMaterialTextView = root.findViewById(R.id.payment_schedule_to_be_shifted_material_text_view);
        this.paymentSchedulePayMaterialButton = root.findViewById(R.id.payment_schedule_pay_material_button);
        this.actionContainer = root.findViewById(R.id.action_container);
        this.paymentScheduleReschedulablePayMaterialButton = root.findViewById(R.id.payment_schedule_reschedulable_pay_material_button);
        this.paymentScheduleReschedulePayMaterialTextView = root.findViewById(R.id.payment_schedule_reschedule_pay_material_text_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPaymentScheduleBinding((FrameLayout) root);
    }
}
