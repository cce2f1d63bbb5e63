package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.login.R;

/**
 * Binding of fragment_login: the region and language choice of the first login screen.
 */
public final class FragmentLoginBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView chooseRegionMaterialTextView;

    @NonNull
    public final ConstraintLayout currentCountyContainerConstraintLayout;

    @NonNull
    public final MaterialButton loginToComeInMaterialButton;

    private FragmentLoginBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialTextView chooseRegionMaterialTextView,
                                 @NonNull ConstraintLayout currentCountyContainerConstraintLayout,
                                 @NonNull MaterialButton loginToComeInMaterialButton) {
        this.rootView = rootView;
        this.chooseRegionMaterialTextView = chooseRegionMaterialTextView;
        this.currentCountyContainerConstraintLayout = currentCountyContainerConstraintLayout;
        this.loginToComeInMaterialButton = loginToComeInMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.choose_region_material_text_view;
            MaterialTextView chooseRegionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (chooseRegionMaterialTextView == null) {
                break missingId;
            }

            id = R.id.current_county_container_constraint_layout;
            ConstraintLayout currentCountyContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentCountyContainerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.login_to_come_in_material_button;
            MaterialButton loginToComeInMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (loginToComeInMaterialButton == null) {
                break missingId;
            }

            return new FragmentLoginBinding((LinearLayout) rootView, chooseRegionMaterialTextView,
                    currentCountyContainerConstraintLayout, loginToComeInMaterialButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
