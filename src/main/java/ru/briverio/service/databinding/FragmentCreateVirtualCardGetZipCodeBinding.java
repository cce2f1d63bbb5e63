package ru.briverio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/** Binding of the virtual card's zip code step (layout fragment_create_virtual_card_get_zip_code). */
public final class FragmentCreateVirtualCardGetZipCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView addressText;
    @NonNull
    public final TextInputLayout zipCodeInputLayout;
    @NonNull
    public final TextInputEditText zipCodeEditText;
    @NonNull
    public final MaterialButton submitButton;

    private FragmentCreateVirtualCardGetZipCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView addressText, @NonNull TextInputLayout zipCodeInputLayout,
            @NonNull TextInputEditText zipCodeEditText, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addressText = addressText;
        this.zipCodeInputLayout = zipCodeInputLayout;
        this.zipCodeEditText = zipCodeEditText;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateVirtualCardGetZipCodeBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCreateVirtualCardGetZipCodeBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.address_text;
            MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address != null) {
                id = R.id.zip_code_input_layout;
                TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = R.id.zip_code_edit_text;
                    TextInputEditText field = ViewBindings.findChildViewById(rootView, id);
                    if (field != null) {
                        id = R.id.submit_button;
                        MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
                        if (submit != null) {
                            return new FragmentCreateVirtualCardGetZipCodeBinding((ConstraintLayout) rootView, toolbar, address, layout, field, submit);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
