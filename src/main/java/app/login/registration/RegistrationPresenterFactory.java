/*
 * Dagger factory that produces an SmsCodeViewModel. It holds six providers, for the profile, login
 * repository, biometric cipher, shared preferences, load callbacks and string resources, and calls
 * each one whenever get runs.
 */
package app.login.registration;

import android.content.SharedPreferences;

import app.biometric.BiometricCipher;
import app.common2.LoadCallbacks;
import app.di.provider.LoginRepository;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.LoginGraph;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signUpV2.SmsCodeViewModel;

public final class RegistrationPresenterFactory implements Factory {
    /**
     * Supplies the LoadCallbacks value, the fifth view model argument.
     */
    public final Provider<LoadCallbacks> configProvider;
    public final LoginGraph.SharedPreferencesProvider preferencesProvider;
    /**
     * Supplies the LoginRepository, the second view model argument.
     */
    public final Provider<LoginRepository> domainProvider;
    public final LoginGraph.ProfileProvider sessionProvider;
    public final Provider<BiometricCipher> storageProvider;
    public final Provider<StringProvider> localeProvider;

    /**
     * The parameter order here differs from the view model's argument order. The biometric cipher
     * provider comes first here but is passed third, so any reordering must be matched in both
     * places.
     */
    public RegistrationPresenterFactory(LoginGraph.BiometricCipherProvider biometricCipherProvider, LoginGraph.ProfileProvider profileProvider, LoginGraph.LoadCallbacksProvider loadCallbacksProvider, LoginGraph.SharedPreferencesProvider sharedPreferencesProvider, LoginGraph.StringProviderProvider stringProviderProvider, Provider loginRepositoryProvider) {
        this.configProvider = loadCallbacksProvider;
        this.storageProvider = biometricCipherProvider;
        this.preferencesProvider = sharedPreferencesProvider;
        this.localeProvider = stringProviderProvider;
        this.domainProvider = loginRepositoryProvider;
        this.sessionProvider = profileProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in as profile, repository, cipher, preferences, load callbacks and strings,
        // and a new view model is built on each get.
        return new SmsCodeViewModel(this.sessionProvider.get(), this.domainProvider.get(), this.storageProvider.get(), this.preferencesProvider.get(), this.configProvider.get(), this.localeProvider.get());
    }
}
