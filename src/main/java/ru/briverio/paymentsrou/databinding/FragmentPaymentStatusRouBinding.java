package ru.briverio.paymentsrou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.paymentsrou.R;

/** Binding of fragment_payment_status_rou: the Romanian payment's status: its picture, order number, texts and two buttons. */
public final class FragmentPaymentStatusRouBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView saleIcon;
    @NonNull
    public final TextView orderNumberTitle;
    @NonNull
    public final TextView titleMessageText;
    @NonNull
    public final TextView descriptionMessageText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton actionButtonSecond;

    private FragmentPaymentStatusRouBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView saleIcon, @NonNull TextView orderNumberTitle, @NonNull TextView titleMessageText, @NonNull TextView descriptionMessageText, @NonNull MaterialButton actionButton, @NonNull MaterialButton actionButtonSecond) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.saleIcon = saleIcon;
        this.orderNumberTitle = orderNumberTitle;
        this.titleMessageText = titleMessageText;
        this.descriptionMessageText = descriptionMessageText;
        this.actionButton = actionButton;
        this.actionButtonSecond = actionButtonSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentStatusRouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.saleIcon;
            ImageView saleIcon = ViewBindings.findChildViewById(rootView, id);
            if (saleIcon == null) {
                break missingId;
            }
            id = R.id.orderNumberTitle;
            TextView orderNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTitle == null) {
                break missingId;
            }
            id = R.id.titleMessageText;
            TextView titleMessageText = ViewBindings.findChildViewById(rootView, id);
            if (titleMessageText == null) {
                break missingId;
            }
            id = R.id.descriptionMessageText;
            TextView descriptionMessageText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMessageText == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.actionButtonSecond;
            MaterialButton actionButtonSecond = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonSecond == null) {
                break missingId;
            }
            return new FragmentPaymentStatusRouBinding((LinearLayout) rootView, toolbar, saleIcon, orderNumberTitle, titleMessageText, descriptionMessageText, actionButton, actionButtonSecond);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
