/*
 * Handles the submit click on the registration form. It disables autofill, then checks the profile
 * held by the view model. If a check fails, it marks every field with an error text or null and
 * republishes the profile; if all pass, it launches the coroutine for the next step. On either
 * path it then reports a submit event with fixed commit labels and the fragment's screen name.
 */
package app.login.registration;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.profile.ui.ProfileUi;

import core.result.TaggedValue;

import coroutines.CoroutineLauncher;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.R;
import ru.briverio.login.presentation.signUpV2.ProfileNextCoroutine;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel;

public final class RegistrationSubmitClickListener implements View.OnClickListener {
    public final RegistrationFragment fragment;

    public RegistrationSubmitClickListener(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyDelegates = RegistrationFragment.propertyDelegates;
        RegistrationFragment registrationFragment = this.fragment;
        // Autofill is turned off before any field value is read.
        registrationFragment.disableAutofillOnFields();
        RegistrationViewModel viewModel = registrationFragment.getViewModel();
        StringProvider stringProvider = viewModel.stringResolver;
        ProfileUi profile = viewModel.profile;
        boolean secondNameBlank = StringsKt.isBlank((String) profile.secondName.value);
        String dateError = null;
        // The fields are checked together first. The passport passes here only if it is non-blank
        // and has the exact length that the error branch below also checks.
        if (secondNameBlank || StringsKt.isBlank((String) profile.name.value) || StringsKt.isBlank((String) profile.patronymic.value) || profile.dateOfBirth.value == null || StringsKt.isBlank((String) profile.seriesAndPassportNumber.value) || ((String) profile.seriesAndPassportNumber.value).length() != 11 || !ExtensionsKt.isValidEmail((String) profile.email.value)) {
            // Tags are recomputed for every field, not only the failing ones, so a field that is
            // now valid gets a null tag and loses any earlier error.
            TaggedValue secondName = profile.secondName;
            secondName.tag = viewModel.validateNotEmpty((String) secondName.value);
            TaggedValue name = profile.name;
            name.tag = viewModel.validateNotEmpty((String) name.value);
            TaggedValue patronymic = profile.patronymic;
            patronymic.tag = viewModel.validateNotEmpty((String) patronymic.value);
            TaggedValue passport = profile.seriesAndPassportNumber;
            // Only the length is checked here. An 11-character value clears the tag, while a
            // 10-character entry, for example, gets the passport hint as its error.
            passport.tag = ((String) passport.value).length() == 11 ? null : stringProvider.getString((int) R.string.passport_hint);
            TaggedValue email = profile.email;
            email.tag = ExtensionsKt.isValidEmail((String) email.value) ? null : stringProvider.getString((int) R.string.wrong_email);
            TaggedValue dateOfBirth = profile.dateOfBirth;
            // dateError starts as null, so a set date of birth clears its tag.
            if (dateOfBirth.value == null) {
                dateError = stringProvider.getString((int) R.string.invalid_date);
            }
            dateOfBirth.tag = dateError;
            // The profile, now carrying its error tags, is wrapped in a Loadable with the flag
            // true and posted as a ProfileUpdated state.
            viewModel.uiState.setValue(new RegistrationViewModel.UiState.ProfileUpdated(new RegistrationViewModel.Loadable<>(profile, true)));
        } else {
            // All checks passed. ProfileNextCoroutine runs in viewModelScope, so it is cancelled
            // if the view model is cleared; the nulls and the 3 are passed as given.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProfileNextCoroutine(viewModel, null), 3);
        }
        // This call runs after either branch, so a failed submit is reported as well as a
        // successful one.
        registrationFragment.getViewModel().submitProfile("registration_form", "commit", registrationFragment.screenName, "commit", "commit");
    }
}
