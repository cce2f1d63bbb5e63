package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_in_change_phone: the new phone number of the access recovery, typed
 * twice.
 */
public final class FragmentSignInChangePhoneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText signInChangeRePhoneTextInputEditText;

    @NonNull
    public final MaterialButton signInChangePhoneNextMaterialButton;

    @NonNull
    public final TextInputEditText signInOldPasswordTextInputEditText;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSignInChangePhoneBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextInputEditText signInChangeRePhoneTextInputEditText,
                                             @NonNull MaterialButton signInChangePhoneNextMaterialButton,
                                             @NonNull TextInputEditText signInOldPasswordTextInputEditText,
                                             @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.signInChangeRePhoneTextInputEditText = signInChangeRePhoneTextInputEditText;
        this.signInChangePhoneNextMaterialButton = signInChangePhoneNextMaterialButton;
        this.signInOldPasswordTextInputEditText = signInOldPasswordTextInputEditText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sign_in_change_re_phone_text_input_edit_text;
            TextInputEditText signInChangeRePhoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signInChangeRePhoneTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_in_change_phone_next_material_button;
            MaterialButton signInChangePhoneNextMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signInChangePhoneNextMaterialButton == null) {
                break missingId;
            }

            id = R.id.sign_in_old_password_text_input_edit_text;
            TextInputEditText signInOldPasswordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signInOldPasswordTextInputEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSignInChangePhoneBinding((LinearLayout) rootView, signInChangeRePhoneTextInputEditText,
                    signInChangePhoneNextMaterialButton, signInOldPasswordTextInputEditText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
