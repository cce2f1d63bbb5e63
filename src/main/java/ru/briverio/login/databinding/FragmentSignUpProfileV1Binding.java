package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import ru.briverio.core.views.ProgressIndicatorView;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_up_profile_v1: the sign-up v1 profile page's fields with their input layouts, error
 * messages, progress and Next.
 */
public final class FragmentSignUpProfileV1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout signUpProfileSecondNameTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileNameTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfilePatronymicTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileDateOfBirthTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfilePassportSeriesAndNumberTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileIssuedByTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileIssuedByTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileDateOfIssueTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileDateOfIssueTextInputEditText;

    @NonNull
    public final TextInputLayout signUpProfileEmailTextInputLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText;

    @NonNull
    public final ProgressIndicatorView progressIndicator;

    @NonNull
    public final MaterialButton signUpProfileNextMaterialButton;

    @NonNull
    public final LayoutRegistrationErrorMessageBinding errorMessage;

    private FragmentSignUpProfileV1Binding(@NonNull LinearLayout rootView, @NonNull TextInputLayout signUpProfileSecondNameTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText, @NonNull TextInputLayout signUpProfileNameTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText, @NonNull TextInputLayout signUpProfilePatronymicTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText, @NonNull TextInputLayout signUpProfileDateOfBirthTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText, @NonNull TextInputLayout signUpProfilePassportSeriesAndNumberTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText, @NonNull TextInputLayout signUpProfileIssuedByTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileIssuedByTextInputEditText, @NonNull TextInputLayout signUpProfileDateOfIssueTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileDateOfIssueTextInputEditText, @NonNull TextInputLayout signUpProfileEmailTextInputLayout, @NonNull TextInputEditTextAutofillTypeNone signUpProfileEmailTextInputEditText, @NonNull ProgressIndicatorView progressIndicator, @NonNull MaterialButton signUpProfileNextMaterialButton,
            @NonNull LayoutRegistrationErrorMessageBinding errorMessage) {
        this.rootView = rootView;
        this.signUpProfileSecondNameTextInputLayout = signUpProfileSecondNameTextInputLayout;
        this.signUpProfileSecondNameTextInputEditText = signUpProfileSecondNameTextInputEditText;
        this.signUpProfileNameTextInputLayout = signUpProfileNameTextInputLayout;
        this.signUpProfileNameTextInputEditText = signUpProfileNameTextInputEditText;
        this.signUpProfilePatronymicTextInputLayout = signUpProfilePatronymicTextInputLayout;
        this.signUpProfilePatronymicTextInputEditText = signUpProfilePatronymicTextInputEditText;
        this.signUpProfileDateOfBirthTextInputLayout = signUpProfileDateOfBirthTextInputLayout;
        this.signUpProfileDateOfBirthTextInputEditText = signUpProfileDateOfBirthTextInputEditText;
        this.signUpProfilePassportSeriesAndNumberTextInputLayout = signUpProfilePassportSeriesAndNumberTextInputLayout;
        this.signUpProfilePassportSeriesAndNumberTextInputEditText = signUpProfilePassportSeriesAndNumberTextInputEditText;
        this.signUpProfileIssuedByTextInputLayout = signUpProfileIssuedByTextInputLayout;
        this.signUpProfileIssuedByTextInputEditText = signUpProfileIssuedByTextInputEditText;
        this.signUpProfileDateOfIssueTextInputLayout = signUpProfileDateOfIssueTextInputLayout;
        this.signUpProfileDateOfIssueTextInputEditText = signUpProfileDateOfIssueTextInputEditText;
        this.signUpProfileEmailTextInputLayout = signUpProfileEmailTextInputLayout;
        this.signUpProfileEmailTextInputEditText = signUpProfileEmailTextInputEditText;
        this.progressIndicator = progressIndicator;
        this.signUpProfileNextMaterialButton = signUpProfileNextMaterialButton;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's view, bound (the form FragmentViewBindingProperty takes). */
    @NonNull
    public static FragmentSignUpProfileV1Binding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentSignUpProfileV1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sign_up_profile_second_name_text_input_layout;
            TextInputLayout signUpProfileSecondNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileSecondNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_second_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileSecondNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileSecondNameTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_name_text_input_layout;
            TextInputLayout signUpProfileNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_name_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileNameTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_patronymic_text_input_layout;
            TextInputLayout signUpProfilePatronymicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePatronymicTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_patronymic_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfilePatronymicTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePatronymicTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_date_of_birth_text_input_layout;
            TextInputLayout signUpProfileDateOfBirthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileDateOfBirthTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_date_of_birth_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileDateOfBirthTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileDateOfBirthTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_passport_series_and_number_text_input_layout;
            TextInputLayout signUpProfilePassportSeriesAndNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePassportSeriesAndNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_passport_series_and_number_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfilePassportSeriesAndNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfilePassportSeriesAndNumberTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_issued_by_text_input_layout;
            TextInputLayout signUpProfileIssuedByTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileIssuedByTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_issued_by_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileIssuedByTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileIssuedByTextInputEditText == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_date_of_issue_text_input_layout;
            TextInputLayout signUpProfileDateOfIssueTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileDateOfIssueTextInputLayout == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_date_of_issue_text_input_edit_text;
            TextInputEditTextAutofillTypeNone signUpProfileDateOfIssueTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileDateOfIssueTextInputEditText == null) {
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

            id = R.id.progress_indicator;
            ProgressIndicatorView progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.sign_up_profile_next_material_button;
            MaterialButton signUpProfileNextMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpProfileNextMaterialButton == null) {
                break missingId;
            }

            id = R.id.error_message;
            View errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            return new FragmentSignUpProfileV1Binding((LinearLayout) rootView, signUpProfileSecondNameTextInputLayout, signUpProfileSecondNameTextInputEditText, signUpProfileNameTextInputLayout, signUpProfileNameTextInputEditText, signUpProfilePatronymicTextInputLayout, signUpProfilePatronymicTextInputEditText, signUpProfileDateOfBirthTextInputLayout, signUpProfileDateOfBirthTextInputEditText, signUpProfilePassportSeriesAndNumberTextInputLayout, signUpProfilePassportSeriesAndNumberTextInputEditText, signUpProfileIssuedByTextInputLayout, signUpProfileIssuedByTextInputEditText, signUpProfileDateOfIssueTextInputLayout, signUpProfileDateOfIssueTextInputEditText, signUpProfileEmailTextInputLayout, signUpProfileEmailTextInputEditText, progressIndicator, signUpProfileNextMaterialButton,
                    LayoutRegistrationErrorMessageBinding.bind(errorMessage));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
