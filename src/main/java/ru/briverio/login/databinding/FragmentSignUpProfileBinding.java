package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_profile: toolbar, the sign-up profile fields with their layouts, next and fill-later buttons.
 */
public final class FragmentSignUpProfileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputLayout eighthInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText;

    @NonNull
    public final TextInputLayout fifthInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText;

    @NonNull
    public final TextInputLayout seventhInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText;

    @NonNull
    public final TextInputLayout sixthInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText;

    @NonNull
    public final MaterialButton signUpProfileNextMaterialButton;

    @NonNull
    public final MaterialButton signUpProfileFillLaterMaterialButton;

    @NonNull
    public final ScrollView signUpProfileScrollView;

    private FragmentSignUpProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout eighthInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText, @NonNull TextInputLayout fifthInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText, @NonNull TextInputLayout seventhInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText, @NonNull TextInputLayout sixthInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText, @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText, @NonNull MaterialButton signUpProfileNextMaterialButton, @NonNull MaterialButton signUpProfileFillLaterMaterialButton, @NonNull ScrollView signUpProfileScrollView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.eighthInputLayout = eighthInputLayout;
        this.signUpProfileSecondNameTextInputEditText = signUpProfileSecondNameTextInputEditText;
        this.fifthInputLayout = fifthInputLayout;
        this.signUpProfileNameTextInputEditText = signUpProfileNameTextInputEditText;
        this.seventhInputLayout = seventhInputLayout;
        this.signUpProfilePatronymicTextInputEditText = signUpProfilePatronymicTextInputEditText;
        this.firstInputLayout = firstInputLayout;
        this.signUpProfileDateOfBirthTextInputEditText = signUpProfileDateOfBirthTextInputEditText;
        this.sixthInputLayout = sixthInputLayout;
        this.signUpProfilePassportSeriesAndNumberTextInputEditText = signUpProfilePassportSeriesAndNumberTextInputEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.signUpProfileEmailTextInputEditText = signUpProfileEmailTextInputEditText;
        this.signUpProfileNextMaterialButton = signUpProfileNextMaterialButton;
        this.signUpProfileFillLaterMaterialButton = signUpProfileFillLaterMaterialButton;
        this.signUpProfileScrollView = signUpProfileScrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.eighth_input_layout;
            TextInputLayout eighthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (eighthInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_second_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileSecondNameTextInputEditText == null) {
                break missingId;
            }

            id = R.id.fifth_input_layout;
            TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileNameTextInputEditText == null) {
                break missingId;
            }

            id = R.id.seventh_input_layout;
            TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_patronymic_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePatronymicTextInputEditText == null) {
                break missingId;
            }

            id = R.id.first_input_layout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_date_of_birth_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileDateOfBirthTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sixth_input_layout;
            TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_passport_series_and_number_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePassportSeriesAndNumberTextInputEditText == null) {
                break missingId;
            }

            id = R.id.third_input_layout;
            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_email_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileEmailTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_next_material_button;
            MaterialButton signUpProfileNextMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileNextMaterialButton == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_fill_later_material_button;
            MaterialButton signUpProfileFillLaterMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileFillLaterMaterialButton == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_scroll_view;
            ScrollView signUpProfileScrollView = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileScrollView == null) {
                break missingId;
            }

            return new FragmentSignUpProfileBinding((LinearLayout) rootView, toolbar, eighthInputLayout, signUpProfileSecondNameTextInputEditText, fifthInputLayout, signUpProfileNameTextInputEditText, seventhInputLayout, signUpProfilePatronymicTextInputEditText, firstInputLayout, signUpProfileDateOfBirthTextInputEditText, sixthInputLayout, signUpProfilePassportSeriesAndNumberTextInputEditText, thirdInputLayout, signUpProfileEmailTextInputEditText, signUpProfileNextMaterialButton, signUpProfileFillLaterMaterialButton, signUpProfileScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
