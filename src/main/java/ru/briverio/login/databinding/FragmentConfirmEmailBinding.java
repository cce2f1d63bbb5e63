package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_confirm_email: the e-mail code screen: toolbar, e-mail, code field, send-again button.
 */
public final class FragmentConfirmEmailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar confirmEmailToolbar;

    @NonNull
    public final TextView confirmEmailTextView;

    @NonNull
    public final TextInputEditText confirmEmailTextInputEditText;

    @NonNull
    public final MaterialButton confirmEmailSendAgainMaterialButton;

    private FragmentConfirmEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar confirmEmailToolbar, @NonNull TextView confirmEmailTextView, @NonNull TextInputEditText confirmEmailTextInputEditText, @NonNull MaterialButton confirmEmailSendAgainMaterialButton) {
        this.rootView = rootView;
        this.confirmEmailToolbar = confirmEmailToolbar;
        this.confirmEmailTextView = confirmEmailTextView;
        this.confirmEmailTextInputEditText = confirmEmailTextInputEditText;
        this.confirmEmailSendAgainMaterialButton = confirmEmailSendAgainMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_email_toolbar;
            MaterialToolbar confirmEmailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailToolbar == null) {
                break missingId;
            }

            id = R.id.confirm_email_text_view;
            TextView confirmEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailTextView == null) {
                break missingId;
            }

            id = R.id.confirm_email_text_input_edit_text;
            TextInputEditText confirmEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailTextInputEditText == null) {
                break missingId;
            }

            id = R.id.confirm_email_send_again_material_button;
            MaterialButton confirmEmailSendAgainMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailSendAgainMaterialButton == null) {
                break missingId;
            }

            return new FragmentConfirmEmailBinding((LinearLayout) rootView, confirmEmailToolbar, confirmEmailTextView, confirmEmailTextInputEditText, confirmEmailSendAgainMaterialButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
