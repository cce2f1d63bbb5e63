package ru.briverio.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.login.R;
import ui.signup.CarouselView;

/**
 * Binding of fragment_sign_up: the sign-up onboarding's header, logo, carousel and next button.
 */
public final class FragmentSignUpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBackBinding pageHeader;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final MaterialButton nextButton;

    private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding pageHeader,
            @NonNull ImageView logoImage, @NonNull CarouselView carouselView, @NonNull MaterialButton nextButton) {
        this.rootView = rootView;
        this.pageHeader = pageHeader;
        this.logoImage = logoImage;
        this.carouselView = carouselView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        int id = R.id.page_header;
        View pageHeader = ViewBindings.findChildViewById(rootView, id);
        if (pageHeader != null) {
            IncludeToolbarBackBinding header = IncludeToolbarBackBinding.bind(pageHeader);
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.carousel_view;
                CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
                if (carouselView != null) {
                    id = R.id.next_button;
                    MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        return new FragmentSignUpBinding((LinearLayout) rootView, header, logoImage, carouselView, nextButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
