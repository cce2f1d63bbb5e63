package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of the animated shops card: its front and back sides, the image, the requisites block
 * and the number, holder, expiry and CVV texts.
 */
public final class AnimatedShopsLorvarixCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout backLayout;
    @NonNull
    public final TextView cardHolder;
    @NonNull
    public final TextView cvv;
    @NonNull
    public final TextView expData;
    @NonNull
    public final ConstraintLayout frontLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView number;
    @NonNull
    public final ConstraintLayout requisitesLayout;

    private AnimatedShopsLorvarixCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backLayout, @NonNull TextView cardHolder, @NonNull TextView cvv, @NonNull TextView expData, @NonNull ConstraintLayout frontLayout, @NonNull ImageView image, @NonNull TextView number, @NonNull ConstraintLayout requisitesLayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.cardHolder = cardHolder;
        this.cvv = cvv;
        this.expData = expData;
        this.frontLayout = frontLayout;
        this.image = image;
        this.number = number;
        this.requisitesLayout = requisitesLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedShopsLorvarixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.animated_shops_lorvarix_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatedShopsLorvarixCardBinding bind(@NonNull View rootView) {
        int id = R.id.shops_card_back_layout;
        ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
        if (backLayout != null) {
            id = R.id.shops_card_holder;
            TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder != null) {
                id = R.id.shops_card_cvv;
                TextView cvv = ViewBindings.findChildViewById(rootView, id);
                if (cvv != null) {
                    id = R.id.shops_card_exp_data;
                    TextView expData = ViewBindings.findChildViewById(rootView, id);
                    if (expData != null) {
                        id = R.id.shops_card_front_layout;
                        ConstraintLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
                        if (frontLayout != null) {
                            id = R.id.shops_card_image;
                            ImageView image = ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                id = R.id.shops_card_number;
                                TextView number = ViewBindings.findChildViewById(rootView, id);
                                if (number != null) {
                                    id = R.id.shops_card_requisites_layout;
                                    ConstraintLayout requisitesLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (requisitesLayout != null) {
                                        return new AnimatedShopsLorvarixCardBinding((ConstraintLayout) rootView, backLayout, cardHolder, cvv, expData, frontLayout, image, number, requisitesLayout);
                                    }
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
}
