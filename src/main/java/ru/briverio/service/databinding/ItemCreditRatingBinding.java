package ru.briverio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/**
 * Binding of a credit rating report row: its date, the "new" label, and the download and buy
 * buttons.
 */
public final class ItemCreditRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView itemCreditRatingDateTextView;
    @NonNull
    public final MaterialTextView itemCreditRatingNewLabelTextView;
    @NonNull
    public final MaterialButton itemCreditRatingDownloadReportMaterialButton;
    @NonNull
    public final MaterialButton itemCreditRatingReportBuyMaterialButton;

    private ItemCreditRatingBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView itemCreditRatingDateTextView, @NonNull MaterialTextView itemCreditRatingNewLabelTextView, @NonNull MaterialButton itemCreditRatingDownloadReportMaterialButton, @NonNull MaterialButton itemCreditRatingReportBuyMaterialButton) {
        this.rootView = rootView;
        this.itemCreditRatingDateTextView = itemCreditRatingDateTextView;
        this.itemCreditRatingNewLabelTextView = itemCreditRatingNewLabelTextView;
        this.itemCreditRatingDownloadReportMaterialButton = itemCreditRatingDownloadReportMaterialButton;
        this.itemCreditRatingReportBuyMaterialButton = itemCreditRatingReportBuyMaterialButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditRatingBinding bind(@NonNull View rootView) {
        int id = R.id.itemCreditRatingDateTextView;
        MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = R.id.itemCreditRatingNewLabelTextView;
            MaterialTextView newLabel = ViewBindings.findChildViewById(rootView, id);
            if (newLabel != null) {
                id = R.id.itemCreditRatingDownloadReportMaterialButton;
                MaterialButton download = ViewBindings.findChildViewById(rootView, id);
                if (download != null) {
                    id = R.id.itemCreditRatingReportBuyMaterialButton;
                    MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
                    if (buy != null) {
                        return new ItemCreditRatingBinding((LinearLayout) rootView, date, newLabel, download, buy);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
