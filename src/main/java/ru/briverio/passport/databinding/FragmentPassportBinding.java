package ru.briverio.passport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.passport.R;
import ru.briverio.passport.presentation.view.PassportCardView;

/**
 * Binding of fragment_passport: toolbar, label, the four photo cards and the send button of the KYC photos screen.
 */
public final class FragmentPassportBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView label;

    @NonNull
    public final PassportCardView passportRecoveryPassportPhotoPassportCardView;

    @NonNull
    public final PassportCardView passportRecoveryRegistrationPhotoPassportCardView;

    @NonNull
    public final PassportCardView passportRecoveryFaceAndPassportPassportCardView;

    @NonNull
    public final PassportCardView cardFourth;

    @NonNull
    public final MaterialButton passportMaterialButton;

    private FragmentPassportBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView label,
                                    @NonNull PassportCardView passportPhoto, @NonNull PassportCardView registrationPhoto,
                                    @NonNull PassportCardView faceAndPassport, @NonNull PassportCardView cardFourth,
                                    @NonNull MaterialButton passportMaterialButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.label = label;
        this.passportRecoveryPassportPhotoPassportCardView = passportPhoto;
        this.passportRecoveryRegistrationPhotoPassportCardView = registrationPhoto;
        this.passportRecoveryFaceAndPassportPassportCardView = faceAndPassport;
        this.cardFourth = cardFourth;
        this.passportMaterialButton = passportMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassportBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.label, R.id.passport_recovery_passport_photo_passport_card_view,
                R.id.passport_recovery_registration_photo_passport_card_view,
                R.id.passport_recovery_face_and_passport_passport_card_view, R.id.card_fourth, R.id.passport_material_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentPassportBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (TextView) views[1],
                (PassportCardView) views[2], (PassportCardView) views[3], (PassportCardView) views[4],
                (PassportCardView) views[5], (MaterialButton) views[6]);
    }
}
