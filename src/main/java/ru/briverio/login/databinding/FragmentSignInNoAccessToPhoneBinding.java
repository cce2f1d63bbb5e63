package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_in_no_access_to_phone: the screen with an e-mail entered twice (sign-in by e-mail, phone recovery).
 */
public final class FragmentSignInNoAccessToPhoneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText signInNoAccessToPhoneEmailTextInputEditText;

    @NonNull
    public final TextInputLayout signInNoAccessToPhoneEmailTextInputLayout;

    @NonNull
    public final MaterialButton signInNoAccessToPhoneNextMaterialButton;

    @NonNull
    public final TextInputEditText signInNoAccessToPhoneReEmailTextInputEditText;

    @NonNull
    public final TextInputLayout signInNoAccessToPhoneReEmailTextInputLayout;

    @NonNull
    public final MaterialToolbar signInNoAccessToPhoneToolbar;

    private FragmentSignInNoAccessToPhoneBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText signInNoAccessToPhoneEmailTextInputEditText,
            @NonNull TextInputLayout signInNoAccessToPhoneEmailTextInputLayout,
            @NonNull MaterialButton signInNoAccessToPhoneNextMaterialButton,
            @NonNull TextInputEditText signInNoAccessToPhoneReEmailTextInputEditText,
            @NonNull TextInputLayout signInNoAccessToPhoneReEmailTextInputLayout,
            @NonNull MaterialToolbar signInNoAccessToPhoneToolbar) {
        this.rootView = rootView;
        this.signInNoAccessToPhoneEmailTextInputEditText = signInNoAccessToPhoneEmailTextInputEditText;
        this.signInNoAccessToPhoneEmailTextInputLayout = signInNoAccessToPhoneEmailTextInputLayout;
        this.signInNoAccessToPhoneNextMaterialButton = signInNoAccessToPhoneNextMaterialButton;
        this.signInNoAccessToPhoneReEmailTextInputEditText = signInNoAccessToPhoneReEmailTextInputEditText;
        this.signInNoAccessToPhoneReEmailTextInputLayout = signInNoAccessToPhoneReEmailTextInputLayout;
        this.signInNoAccessToPhoneToolbar = signInNoAccessToPhoneToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInNoAccessToPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sign_in_no_access_to_phone_email_text_input_edit_text;
            TextInputEditText signInNoAccessToPhoneEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneEmailTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_email_text_input_layout;
            TextInputLayout signInNoAccessToPhoneEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneEmailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_next_material_button;
            MaterialButton signInNoAccessToPhoneNextMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneNextMaterialButton == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_re_email_text_input_edit_text;
            TextInputEditText signInNoAccessToPhoneReEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneReEmailTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_re_email_text_input_layout;
            TextInputLayout signInNoAccessToPhoneReEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneReEmailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_toolbar;
            MaterialToolbar signInNoAccessToPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneToolbar == null) {
                break missingId;
            }

            return new FragmentSignInNoAccessToPhoneBinding((LinearLayout) rootView, signInNoAccessToPhoneEmailTextInputEditText, signInNoAccessToPhoneEmailTextInputLayout, signInNoAccessToPhoneNextMaterialButton, signInNoAccessToPhoneReEmailTextInputEditText, signInNoAccessToPhoneReEmailTextInputLayout, signInNoAccessToPhoneToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
