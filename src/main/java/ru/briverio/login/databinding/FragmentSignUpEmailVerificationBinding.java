package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.briverio.core.views.TimerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_email_verification: the Europe e-mail code screen: toolbar, the e-mail, the code field in its input layout, countdown, resend text and confirm button.
 */
public final class FragmentSignUpEmailVerificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextInputEditText signUpEmailVerificationCodeTextInputEditText;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton confirmButton;

    private FragmentSignUpEmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView hintText, @NonNull TextInputEditText signUpEmailVerificationCodeTextInputEditText, @NonNull TimerView timerView, @NonNull TextView messageText, @NonNull MaterialButton confirmButton, @NonNull TextInputLayout codeLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.signUpEmailVerificationCodeTextInputEditText = signUpEmailVerificationCodeTextInputEditText;
        this.timerView = timerView;
        this.codeLayout = codeLayout;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpEmailVerificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.sign_up_email_verification_code_text_input_edit_text;
            TextInputEditText signUpEmailVerificationCodeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpEmailVerificationCodeTextInputEditText == null) {
                break missingId;
            }
            id = R.id.timer_view;
            TimerView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.code_layout;
            TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }
            return new FragmentSignUpEmailVerificationBinding((LinearLayout) rootView, toolbar, hintText, signUpEmailVerificationCodeTextInputEditText, timerView, messageText, confirmButton, codeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
