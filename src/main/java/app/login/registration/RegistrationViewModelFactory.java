/*
 * Provider that builds a RegistrationViewModel from seven injected providers. It calls each
 * provider on every get and casts the result to the type the view model constructor expects. The
 * field names and the types they supply differ, so the casts in get show what each field actually
 * holds.
 */
package app.login.registration;

import android.content.SharedPreferences;

import app.di.provider.DetailsProvider;
import app.di.provider.DetailsRepository;
import app.di.provider.PinCodeUseCases;
import app.di.provider.PinCodeUseCasesProvider;
import app.navigation.Navigator;

import inject.LazyProvider;
import inject.Provider2;

import login.di.LoginComponentImpl;

import mapping.ProfileMapper;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel;

import visit.VisitSession;

public final class RegistrationViewModelFactory implements Provider2 {
    /**
     * Supplies the DetailsRepository, the first constructor argument.
     */
    public final DetailsProvider formStateProvider;
    public final LazyProvider<VisitSession> accountProvider;
    /**
     * Supplies the Navigator, passed third.
     */
    public final LoginComponentImpl.ProfileProvider analyticsProvider;
    public final LoginComponentImpl.SharedPreferencesProvider preferencesProvider;
    public final LazyProvider<PinCodeUseCases> phoneProvider;
    public final LazyProvider<StringProvider> localeProvider;
    /**
     * Supplies the ProfileMapper, passed second.
     */
    public final LazyProvider<ProfileMapper> validatorProvider;

    /**
     * Parameters arrive in a different order from the view model arguments. Each is assigned to
     * its field by name, so reordering them here does not change what get passes.
     */
    public RegistrationViewModelFactory(DetailsProvider detailsProvider, LazyProvider mapperProvider, LoginComponentImpl.ProfileProvider profileProvider, LoginComponentImpl.StringProviderProvider stringProviderProvider, LazyProvider visitSessionProvider, LoginComponentImpl.SharedPreferencesProvider sharedPreferencesProvider, PinCodeUseCasesProvider pinCodeUseCasesProvider) {
        this.formStateProvider = detailsProvider;
        this.validatorProvider = mapperProvider;
        this.analyticsProvider = profileProvider;
        this.localeProvider = stringProviderProvider;
        this.accountProvider = visitSessionProvider;
        this.preferencesProvider = sharedPreferencesProvider;
        this.phoneProvider = pinCodeUseCasesProvider;
    }

    @Override
    public final Object get() {
        // A cast throws ClassCastException if a provider returns a different type. The argument
        // order is repository, mapper, navigator, strings, visit session, preferences and PIN code
        // use cases.
        return new RegistrationViewModel((DetailsRepository) this.formStateProvider.get(), (ProfileMapper) this.validatorProvider.get(), (Navigator) this.analyticsProvider.get(), (StringProvider) this.localeProvider.get(), (VisitSession) this.accountProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (PinCodeUseCases) this.phoneProvider.get());
    }
}
