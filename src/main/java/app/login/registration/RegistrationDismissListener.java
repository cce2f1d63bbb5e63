/*
 * Runs when a dialog on the registration screen is dismissed. It resets the view model's
 * navigation event to NoNavigation, recomputes the date-of-birth error and asks the view model to
 * refresh its UI state.
 */
package app.login.registration;

import android.content.DialogInterface;

import core.result.TaggedValue;

import kotlin.reflect.KProperty;

import ru.briverio.login.R;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel;

public final class RegistrationDismissListener implements DialogInterface.OnDismissListener {
    public final RegistrationFragment fragment;

    public RegistrationDismissListener(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KProperty<Object>[] propertyDelegates = RegistrationFragment.propertyDelegates;
        RegistrationViewModel viewModel = this.fragment.getViewModel();
        viewModel.navigationEvents.setValue(RegistrationViewModel.NavigationEvent.NoNavigation.INSTANCE);
        TaggedValue dateOfBirth = viewModel.profile.dateOfBirth;
        // The tag holds the error text. An unset date, with a null value, gets the invalid date
        // string; any set date clears the tag to null.
        dateOfBirth.tag = dateOfBirth.value == null ? viewModel.stringResolver.getString((int) R.string.invalid_date) : null;
        // The refresh is called after the tag is written, so it sees the updated value.
        viewModel.refreshUiState();
    }
}
