package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_in_old_pass: sign-in with the password of an earlier app version.
 */
public final class FragmentSignInOldPassBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextInputEditText signUpOldPasswordTextInputEditText;

    @NonNull
    public final MaterialButton signInOldPasswordMaterialButton;

    private FragmentSignInOldPassBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
                                         @NonNull MaterialTextView titleText,
                                         @NonNull TextInputEditText signUpOldPasswordTextInputEditText,
                                         @NonNull MaterialButton signInOldPasswordMaterialButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.signUpOldPasswordTextInputEditText = signUpOldPasswordTextInputEditText;
        this.signInOldPasswordMaterialButton = signInOldPasswordMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInOldPassBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.title_text;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.sign_up_old_password_text_input_edit_text;
                TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = R.id.sign_in_old_password_material_button;
                    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new FragmentSignInOldPassBinding((LinearLayout) rootView, toolbar, titleText, editText, button);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
