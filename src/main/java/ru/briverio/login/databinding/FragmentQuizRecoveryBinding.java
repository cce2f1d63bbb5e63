package ru.briverio.login.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.login.R;

/**
 * Binding of fragment_quiz_recovery: the recovery quiz (last purchase date and shop, date of birth, next button, error state).
 */
public final class FragmentQuizRecoveryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView firstDropdown;

    @NonNull
    public final AutoCompleteTextView secondDropdown;

    @NonNull
    public final MaterialButton quizMaterialButton;

    @NonNull
    public final TextInputEditTextAutofillTypeNone quizRecoveryDateOfBirthTextInputEditText;

    @NonNull
    public final TextInputLayout quizRecoveryDateOfBirthTextInputLayout;

    @NonNull
    public final ErrorStateView quizRecoveryErrorStateView;

    @NonNull
    public final MaterialToolbar quizRecoveryToolbar;

    private FragmentQuizRecoveryBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView firstDropdown,
                                        @NonNull AutoCompleteTextView secondDropdown, @NonNull MaterialButton quizMaterialButton,
                                        @NonNull TextInputEditTextAutofillTypeNone quizRecoveryDateOfBirthTextInputEditText,
                                        @NonNull TextInputLayout quizRecoveryDateOfBirthTextInputLayout,
                                        @NonNull ErrorStateView quizRecoveryErrorStateView,
                                        @NonNull MaterialToolbar quizRecoveryToolbar) {
        this.rootView = rootView;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.quizMaterialButton = quizMaterialButton;
        this.quizRecoveryDateOfBirthTextInputEditText = quizRecoveryDateOfBirthTextInputEditText;
        this.quizRecoveryDateOfBirthTextInputLayout = quizRecoveryDateOfBirthTextInputLayout;
        this.quizRecoveryErrorStateView = quizRecoveryErrorStateView;
        this.quizRecoveryToolbar = quizRecoveryToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizRecoveryBinding bind(@NonNull View rootView) {
        int id = R.id.first_dropdown;
        AutoCompleteTextView firstDropdown = ViewBindings.findChildViewById(rootView, id);
        AutoCompleteTextView secondDropdown = null;
        if (firstDropdown != null) {
            id = R.id.second_dropdown;
            secondDropdown = ViewBindings.findChildViewById(rootView, id);
        }
        MaterialButton quizMaterialButton = null;
        if (secondDropdown != null) {
            id = R.id.quiz_material_button;
            quizMaterialButton = ViewBindings.findChildViewById(rootView, id);
        }
        if (quizMaterialButton != null) {
            id = R.id.quiz_recovery_date_of_birth_text_input_edit_text;
            TextInputEditTextAutofillTypeNone editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.quiz_recovery_date_of_birth_text_input_layout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    id = R.id.quiz_recovery_error_state_view;
                    ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                    if (errorStateView != null) {
                        id = R.id.quiz_recovery_toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new FragmentQuizRecoveryBinding((LinearLayout) rootView, firstDropdown, secondDropdown, quizMaterialButton, editText,
                                    inputLayout, errorStateView, toolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
