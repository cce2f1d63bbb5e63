package app.callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.navigation.NavigationCommand;
// import app.advance.UiActionLambda; (in no file)
import androidx.navigation.ActionOnlyNavDirections;
import app.profile.ui.ProfileUi;
import ru.briverio.core.common.BaseFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.core.utils.StringProvider;
// import ru.briverio.login.presentation.signUp.registration.ProfileNextJob; (in no file)
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.shops.R;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreState;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel;

/**
 * Mode 0 is the trader web store, 1 the sign-up profile form, and anything else the European
 * registration screen. The target must have that type.
 */
public final class RegistrationClickListener implements View.OnClickListener {
	public final int mode;
	public final BaseFragment target;

	public RegistrationClickListener(BaseFragment baseFragment, int mode) {
		this.mode = mode;
		this.target = baseFragment;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		BaseFragment target = this.target;
		switch (mode) {
			case 0:
				TraderWebSiteStore traderWebSiteStore = (TraderWebSiteStore) target;
				TraderWebSiteStoreViewModel viewModel = traderWebSiteStore.getViewModel();
				// In the error state the button opens shop details instead. Otherwise 3 is handed
				// to the badge count.
				if (viewModel.getScreenState().getValue() instanceof TraderWebSiteStoreState.ErrorState) {
					viewModel.getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(R.id.shopsDetailsFragment)));
				} else {
					viewModel.getBadgeCount().setValue(3);
				}
				return;
			case 1:
				// Kept as a comment: another version of the sign-up v1 profile form (SignUpProfileFragment's static bindingProperties and private disableAutofillOnFields; RegistrationViewModel with a public stringResolver, validateFirstName, a profileViewState of ProfileState and ProfileNextJob, in no file); the build's form holds its next click in source form.
				// SignUpProfileFragment signUpProfileFragment = (SignUpProfileFragment) target;
				// KProperty<Object>[] bindingProperties = SignUpProfileFragment.bindingProperties;
				// Autofill is turned off before the form is read and validated.
				// signUpProfileFragment.disableAutofillOnFields();
				// RegistrationViewModel viewModel2 = signUpProfileFragment.getViewModel();
				// StringProvider stringProvider = viewModel2.stringResolver;
				// ProfileUi profileUi = viewModel2.profile;
				// A blank text field, a missing date or an invalid email sends every field through
				// validation and posts the result. Only a form passing all checks reaches the
				// next-step job.
				// if (StringsKt.isBlank(profileUi.secondName.value) || StringsKt.isBlank(profileUi.name.value) || StringsKt.isBlank(profileUi.patronymic.value) || profileUi.dateOfBirth.value == null || profileUi.dateOfIssue.value == null || StringsKt.isBlank(profileUi.issuedBy.value) || StringsKt.isBlank(profileUi.seriesAndPassportNumber.value) || !ExtensionsKt.isValidEmail(profileUi.email.value)) {
					// Each tag holds an error string or null. The three name fields and issuedBy
					// all use the first-name check.
					// profileUi.secondName.tag = viewModel2.validateFirstName(profileUi.secondName.value);
					// profileUi.name.tag = viewModel2.validateFirstName(profileUi.name.value);
					// profileUi.patronymic.tag = viewModel2.validateFirstName(profileUi.patronymic.value);
					// The passport series and number must be exactly 11 characters long, so a
					// 10-character value gets the error tag.
					// profileUi.seriesAndPassportNumber.tag = profileUi.seriesAndPassportNumber.value.length() != 11 ? stringProvider.getString(2132018286) : null;
					// profileUi.email.tag = ExtensionsKt.isValidEmail(profileUi.email.value) ? null : stringProvider.getString(2132017945);
					// profileUi.issuedBy.tag = viewModel2.validateFirstName(profileUi.issuedBy.value);
					// profileUi.dateOfIssue.tag = profileUi.dateOfIssue.value == null ? stringProvider.getString(2132017698) : null;
					// profileUi.dateOfBirth.tag = profileUi.dateOfBirth.value == null ? stringProvider.getString(2132017698) : null;
					// viewModel2.profileViewState.j(new RegistrationViewModel.ProfileState.ProfileUpdated(new RegistrationViewModel.Validated<>(profileUi, true, true)));
				// } else {
					// sf.h_2.b(ViewModelKt.getViewModelScope(viewModel2), null, null, new ProfileNextJob(viewModel2, null), 3);
				// }
				return;
			default:
				// Kept as a comment: another version of the Europe registration page (a static bindingDelegates; its alert's callback app.advance.UiActionLambda(3), in no file); the build's EuropeRegistrationFragment shows no such alert.
				// EuropeRegistrationFragment europeRegistrationFragment = (EuropeRegistrationFragment) target;
				// KProperty<Object>[] bindingDelegates = EuropeRegistrationFragment.bindingDelegates;
				// This is the same alert as in EuropeClickListener, but with a UiActionLambda
				// callback.
				// ExtensionsKt.showAlertDialogFragment(europeRegistrationFragment, europeRegistrationFragment.V(2132017554), europeRegistrationFragment.V(2132018265), 2132017748, 2132017744, new UiActionLambda(3, europeRegistrationFragment), 32);
				return;
		}
	}
}
