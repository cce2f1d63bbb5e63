package ru.briverio.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.profile.R;

/** Binding of fragment_change_phone: the toolbar, the new number's field and the next button. */
public final class FragmentChangePhoneBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout changePhoneLayout;
    @NonNull
    public final MaterialButton changePhoneMaterialButton;
    @NonNull
    public final TextInputEditTextAutofillTypeNone changePhoneTextInputEditText;
    @NonNull
    public final TextInputLayout changePhoneTextInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull TextInputEditTextAutofillTypeNone editText, @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.changePhoneLayout = rootView;
        this.changePhoneMaterialButton = button;
        this.changePhoneTextInputEditText = editText;
        this.changePhoneTextInputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
        int id = R.id.change_phone_material_button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.change_phone_text_input_edit_text;
            TextInputEditTextAutofillTypeNone editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.change_phone_text_input_layout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new FragmentChangePhoneBinding((ConstraintLayout) rootView, button, editText, inputLayout, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
