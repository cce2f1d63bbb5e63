package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of the animated card: its front and back sides, the logo, the requisites block and the
 * number, holder, expiry and CVV texts.
 */
public final class AnimatedLorvarixCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout backLayout;
    @NonNull
    public final TextView cvvText;
    @NonNull
    public final TextView expText;
    @NonNull
    public final ConstraintLayout frontLayout;
    @NonNull
    public final TextView holderText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final ConstraintLayout requisitesLayout;

    private AnimatedLorvarixCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backLayout, @NonNull TextView cvvText, @NonNull TextView expText, @NonNull ConstraintLayout frontLayout, @NonNull TextView holderText, @NonNull ImageView logoImage, @NonNull TextView numberText, @NonNull ConstraintLayout requisitesLayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.cvvText = cvvText;
        this.expText = expText;
        this.frontLayout = frontLayout;
        this.holderText = holderText;
        this.logoImage = logoImage;
        this.numberText = numberText;
        this.requisitesLayout = requisitesLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedLorvarixCardBinding bind(@NonNull View rootView) {
        int id = R.id.animated_card_back_layout;
        ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
        if (backLayout != null) {
            id = R.id.animated_card_cvv_text;
            TextView cvvText = ViewBindings.findChildViewById(rootView, id);
            if (cvvText != null) {
                id = R.id.animated_card_exp_text;
                TextView expText = ViewBindings.findChildViewById(rootView, id);
                if (expText != null) {
                    id = R.id.animated_card_front_layout;
                    ConstraintLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frontLayout != null) {
                        id = R.id.animated_card_holder_text;
                        TextView holderText = ViewBindings.findChildViewById(rootView, id);
                        if (holderText != null) {
                            id = R.id.animated_card_logo_image;
                            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                            if (logoImage != null) {
                                id = R.id.animated_card_number_text;
                                TextView numberText = ViewBindings.findChildViewById(rootView, id);
                                if (numberText != null) {
                                    id = R.id.animated_card_requisites_layout;
                                    ConstraintLayout requisitesLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (requisitesLayout != null) {
                                        return new AnimatedLorvarixCardBinding((ConstraintLayout) rootView, backLayout, cvvText, expText, frontLayout, holderText, logoImage, numberText, requisitesLayout);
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
