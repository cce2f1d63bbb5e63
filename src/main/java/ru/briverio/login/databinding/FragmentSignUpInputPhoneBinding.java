package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_input_phone: the sign-up v1 phone page's field and confirm button.
 */
public final class FragmentSignUpInputPhoneBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LayoutSignUpPhoneInputBinding inputBinding;

    @NonNull
    public final MaterialButton signUpInputPhoneConfirmMaterialButton;

    @NonNull
    public final LinearLayout signUpInputPhoneContainer;

    private FragmentSignUpInputPhoneBinding(@NonNull ScrollView rootView, @NonNull LayoutSignUpPhoneInputBinding inputBinding,
            @NonNull MaterialButton signUpInputPhoneConfirmMaterialButton, @NonNull LinearLayout signUpInputPhoneContainer) {
        this.rootView = rootView;
        this.inputBinding = inputBinding;
        this.signUpInputPhoneConfirmMaterialButton = signUpInputPhoneConfirmMaterialButton;
        this.signUpInputPhoneContainer = signUpInputPhoneContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpInputPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_binding;
            View inputBinding = ViewBindings.findChildViewById(rootView, id);
            if (inputBinding == null) {
                break missingId;
            }
            id = R.id.sign_up_input_phone_confirm_material_button;
            MaterialButton signUpInputPhoneConfirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpInputPhoneConfirmMaterialButton == null) {
                break missingId;
            }
            id = R.id.sign_up_input_phone_container;
            LinearLayout signUpInputPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (signUpInputPhoneContainer == null) {
                break missingId;
            }
            return new FragmentSignUpInputPhoneBinding((ScrollView) rootView, LayoutSignUpPhoneInputBinding.bind(inputBinding),
                    signUpInputPhoneConfirmMaterialButton, signUpInputPhoneContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
