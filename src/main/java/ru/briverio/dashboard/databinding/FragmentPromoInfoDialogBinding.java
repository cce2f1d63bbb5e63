package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.dashboard.R;

/**
 * Binding of the promotion sheet: the close image, the two title lines, the order button and its container.
 */
public final class FragmentPromoInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout promoInfoActionButtons;
    @NonNull
    public final ImageView promoInfoItDeleteImageView;
    @NonNull
    public final MaterialButton promoInfoOrderButton;
    @NonNull
    public final TextView promoTitleTextView;
    @NonNull
    public final TextView promoTitleTextView2;

    private FragmentPromoInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout promoInfoActionButtons, @NonNull ImageView promoInfoItDeleteImageView, @NonNull MaterialButton promoInfoOrderButton, @NonNull TextView promoTitleTextView, @NonNull TextView promoTitleTextView2) {
        this.rootView = rootView;
        this.promoInfoActionButtons = promoInfoActionButtons;
        this.promoInfoItDeleteImageView = promoInfoItDeleteImageView;
        this.promoInfoOrderButton = promoInfoOrderButton;
        this.promoTitleTextView = promoTitleTextView;
        this.promoTitleTextView2 = promoTitleTextView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoInfoDialogBinding bind(@NonNull View rootView) {
        int id = R.id.promoInfoActionButtons;
        LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
        if (actionButtons != null) {
            id = R.id.promoInfoItDeleteImageView;
            ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageView != null) {
                id = R.id.promoInfoOrderButton;
                MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
                if (orderButton != null) {
                    id = R.id.promoTitleTextView;
                    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        id = R.id.promoTitleTextView2;
                        TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
                        if (titleTextView2 != null) {
                            return new FragmentPromoInfoDialogBinding((LinearLayout) rootView, actionButtons, deleteImageView, orderButton, titleTextView, titleTextView2);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
