package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

/**
 * Holds this item layout's views. Every field is final and set once in the constructor.
 */
public final class ConstraintItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView paymentOperationDetailsAmountMaterialTextView;

    @NonNull
    public final AppCompatImageView paymentOperationDetailsAppCompatImageView;

    @NonNull
    public final View paymentOperationDetailsSeparatorView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final AppCompatImageView paymentOperationDetailsTooltipAppCompatImageView;

    @NonNull
    public final TextView promoOldPriceTextView;

    @NonNull
    public final ImageView promoPriceImageView;

    public ConstraintItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView paymentOperationDetailsAmountMaterialTextView, @NonNull AppCompatImageView paymentOperationDetailsAppCompatImageView,
            @NonNull View paymentOperationDetailsSeparatorView, @NonNull MaterialTextView subtitleView,
            @NonNull AppCompatImageView paymentOperationDetailsTooltipAppCompatImageView, @NonNull TextView promoOldPriceTextView,
            @NonNull ImageView promoPriceImageView) {
        this.rootView = rootView;
        this.paymentOperationDetailsAmountMaterialTextView = paymentOperationDetailsAmountMaterialTextView;
        this.paymentOperationDetailsAppCompatImageView = paymentOperationDetailsAppCompatImageView;
        this.paymentOperationDetailsSeparatorView = paymentOperationDetailsSeparatorView;
        this.subtitleView = subtitleView;
        this.paymentOperationDetailsTooltipAppCompatImageView = paymentOperationDetailsTooltipAppCompatImageView;
        this.promoOldPriceTextView = promoOldPriceTextView;
        this.promoPriceImageView = promoPriceImageView;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the children of the given root; throws if a required view is missing. */
    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        int id = R.id.paymentOperationDetailsAmountMaterialTextView;
        MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.paymentOperationDetailsAppCompatImageView;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.paymentOperationDetailsSeparatorView;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = R.id.subtitleView;
                    MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.paymentOperationDetailsTooltipAppCompatImageView;
                        AppCompatImageView tooltip = ViewBindings.findChildViewById(rootView, id);
                        if (tooltip != null) {
                            id = R.id.promoOldPriceTextView;
                            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
                            if (oldPrice != null) {
                                id = R.id.promoPriceImageView;
                                ImageView price = ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    return new ConstraintItemBinding((ConstraintLayout) rootView, amount, image,
                                            separator, subtitle, tooltip, oldPrice, price);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
