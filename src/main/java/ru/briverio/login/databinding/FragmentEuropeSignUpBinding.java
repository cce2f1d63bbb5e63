package ru.briverio.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_europe_sign_up: the Europe sign-up form: toolbar, subtitle, bank logo, the fields with their layouts, the documents, the consent check box, footer, next and sign-in buttons.
 */
public final class FragmentEuropeSignUpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView bankImageView;

    @NonNull
    public final TextInputLayout signUpEuropeProfileSecondNameTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpEuropeProfileSecondNameTextInputEditText;

    @NonNull
    public final TextInputLayout signUpEuropeProfileNameTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpEuropeProfileNameTextInputEditText;

    @NonNull
    public final TextInputLayout signUpEuropeProfilePatronymicTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpEuropeProfilePatronymicTextInputEditText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpEuropeProfilePassportSeriesAndNumberTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileEmailTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout checkBoxContainer;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MaterialButton signUpEuropeProfileNextMaterialButton;

    @NonNull
    public final MaterialButton signInButton;

    private FragmentEuropeSignUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView subtitleView, @NonNull ImageView bankImageView, @NonNull TextInputLayout signUpEuropeProfileSecondNameTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpEuropeProfileSecondNameTextInputEditText, @NonNull TextInputLayout signUpEuropeProfileNameTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpEuropeProfileNameTextInputEditText, @NonNull TextInputLayout signUpEuropeProfilePatronymicTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpEuropeProfilePatronymicTextInputEditText, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditTextAutofillTypeNone signUpEuropeProfilePassportSeriesAndNumberTextInputEditText, @NonNull TextInputLayout signUpProfileEmailTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText, @NonNull RecyclerView recyclerView, @NonNull LinearLayout checkBoxContainer, @NonNull CheckBox checkBox, @NonNull TextView footerText, @NonNull MaterialButton signUpEuropeProfileNextMaterialButton, @NonNull MaterialButton signInButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.bankImageView = bankImageView;
        this.signUpEuropeProfileSecondNameTextInputLayout = signUpEuropeProfileSecondNameTextInputLayout;
        this.signUpEuropeProfileSecondNameTextInputEditText = signUpEuropeProfileSecondNameTextInputEditText;
        this.signUpEuropeProfileNameTextInputLayout = signUpEuropeProfileNameTextInputLayout;
        this.signUpEuropeProfileNameTextInputEditText = signUpEuropeProfileNameTextInputEditText;
        this.signUpEuropeProfilePatronymicTextInputLayout = signUpEuropeProfilePatronymicTextInputLayout;
        this.signUpEuropeProfilePatronymicTextInputEditText = signUpEuropeProfilePatronymicTextInputEditText;
        this.passwordLayout = passwordLayout;
        this.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText = signUpEuropeProfilePassportSeriesAndNumberTextInputEditText;
        this.signUpProfileEmailTextInputLayout = signUpProfileEmailTextInputLayout;
        this.signUpProfileEmailTextInputEditText = signUpProfileEmailTextInputEditText;
        this.recyclerView = recyclerView;
        this.checkBoxContainer = checkBoxContainer;
        this.checkBox = checkBox;
        this.footerText = footerText;
        this.signUpEuropeProfileNextMaterialButton = signUpEuropeProfileNextMaterialButton;
        this.signInButton = signInButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEuropeSignUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.bank_image_view;
            ImageView bankImageView = ViewBindings.findChildViewById(rootView, id);
            if (bankImageView == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_second_name_text_input_layout;
            TextInputLayout signUpEuropeProfileSecondNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfileSecondNameTextInputLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_second_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpEuropeProfileSecondNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfileSecondNameTextInputEditText == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_name_text_input_layout;
            TextInputLayout signUpEuropeProfileNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfileNameTextInputLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpEuropeProfileNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfileNameTextInputEditText == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_patronymic_text_input_layout;
            TextInputLayout signUpEuropeProfilePatronymicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfilePatronymicTextInputLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_patronymic_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpEuropeProfilePatronymicTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfilePatronymicTextInputEditText == null) {
                break missingId;
            }
            id = R.id.password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_passport_series_and_number_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpEuropeProfilePassportSeriesAndNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfilePassportSeriesAndNumberTextInputEditText == null) {
                break missingId;
            }
            id = R.id.sign_up_profile_email_text_input_layout;
            TextInputLayout signUpProfileEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileEmailTextInputLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_profile_email_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileEmailTextInputEditText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.check_box_container;
            LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxContainer == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.sign_up_europe_profile_next_material_button;
            MaterialButton signUpEuropeProfileNextMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpEuropeProfileNextMaterialButton == null) {
                break missingId;
            }
            id = R.id.sign_in_button;
            MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            return new FragmentEuropeSignUpBinding((LinearLayout) rootView, toolbar, subtitleView, bankImageView, signUpEuropeProfileSecondNameTextInputLayout, signUpEuropeProfileSecondNameTextInputEditText, signUpEuropeProfileNameTextInputLayout, signUpEuropeProfileNameTextInputEditText, signUpEuropeProfilePatronymicTextInputLayout, signUpEuropeProfilePatronymicTextInputEditText, passwordLayout, signUpEuropeProfilePassportSeriesAndNumberTextInputEditText, signUpProfileEmailTextInputLayout, signUpProfileEmailTextInputEditText, recyclerView, checkBoxContainer, checkBox, footerText, signUpEuropeProfileNextMaterialButton, signInButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
