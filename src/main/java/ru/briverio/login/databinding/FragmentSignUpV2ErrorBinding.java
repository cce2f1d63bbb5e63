package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_v2_error: the sign-up error text and the title shown for Polish.
 */
public final class FragmentSignUpV2ErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorDescriptionTextView;

    @NonNull
    public final MaterialTextView signUpV2ErrorTitleTextMaterialTextView;

    private FragmentSignUpV2ErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDescriptionTextView,
            @NonNull MaterialTextView signUpV2ErrorTitleTextMaterialTextView) {
        this.rootView = rootView;
        this.errorDescriptionTextView = errorDescriptionTextView;
        this.signUpV2ErrorTitleTextMaterialTextView = signUpV2ErrorTitleTextMaterialTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's view, bound (the form FragmentViewBindingProperty takes). */
    @NonNull
    public static FragmentSignUpV2ErrorBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentSignUpV2ErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_description_text_view;
            TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.sign_up_v2_error_title_text_material_text_view;
            MaterialTextView signUpV2ErrorTitleTextMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (signUpV2ErrorTitleTextMaterialTextView == null) {
                break missingId;
            }
            return new FragmentSignUpV2ErrorBinding((LinearLayout) rootView, errorDescriptionTextView,
                    signUpV2ErrorTitleTextMaterialTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
