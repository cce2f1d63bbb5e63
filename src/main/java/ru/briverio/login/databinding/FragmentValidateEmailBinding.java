package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_validate_email: the is-this-your-e-mail screen: toolbar, e-mail, yes and no buttons.
 */
public final class FragmentValidateEmailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar validateEmailToolbar;

    @NonNull
    public final TextView validateEmailTextView;

    @NonNull
    public final MaterialButton validateEmailYesMaterialButton;

    @NonNull
    public final MaterialButton validateEmailNoMaterialButton;

    private FragmentValidateEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar validateEmailToolbar, @NonNull TextView validateEmailTextView, @NonNull MaterialButton validateEmailYesMaterialButton, @NonNull MaterialButton validateEmailNoMaterialButton) {
        this.rootView = rootView;
        this.validateEmailToolbar = validateEmailToolbar;
        this.validateEmailTextView = validateEmailTextView;
        this.validateEmailYesMaterialButton = validateEmailYesMaterialButton;
        this.validateEmailNoMaterialButton = validateEmailNoMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidateEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.validate_email_toolbar;
            MaterialToolbar validateEmailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (validateEmailToolbar == null) {
                break missingId;
            }

            id = R.id.validate_email_text_view;
            TextView validateEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (validateEmailTextView == null) {
                break missingId;
            }

            id = R.id.validate_email_yes_material_button;
            MaterialButton validateEmailYesMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (validateEmailYesMaterialButton == null) {
                break missingId;
            }

            id = R.id.validate_email_no_material_button;
            MaterialButton validateEmailNoMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (validateEmailNoMaterialButton == null) {
                break missingId;
            }

            return new FragmentValidateEmailBinding((LinearLayout) rootView, validateEmailToolbar, validateEmailTextView, validateEmailYesMaterialButton, validateEmailNoMaterialButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
