/*
 * A Dagger factory that builds a new SignInHelloViewModel on each get call from the four providers
 * held in its fields. Every get call asks each provider again. Whether the view model shares its
 * Navigator, PinCodeUseCases, SharedPreferences or LocaleManager with other code therefore depends
 * on those providers.
 */
package app.login.di;

import app.di.provider.PinCodeUseCases;
import app.di.provider.PinCodeUseCasesProvider;
import app.navigation.Navigator;
import core.storage.LocaleManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import di.LoginGraph;
import ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel;

import android.content.SharedPreferences;

public final class HelloViewModelProvider implements Factory {
    public final LoginGraph.ProfileProvider interactorProvider;
    public final Provider<PinCodeUseCases> sessionProvider;
    public final LoginGraph.SharedPreferencesProvider preferencesProvider;
    public final LoginGraph.UserSessionConfigProvider resourceProvider;

    /**
     * The PinCodeUseCasesProvider argument is stored as a plain Provider of PinCodeUseCases.
     */
    public HelloViewModelProvider(LoginGraph.ProfileProvider interactorProvider,
                                  PinCodeUseCasesProvider sessionProvider,
                                  LoginGraph.SharedPreferencesProvider preferencesProvider,
                                  LoginGraph.UserSessionConfigProvider resourceProvider) {
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // The field names do not match what the fields supply: interactorProvider yields the
        // Navigator and resourceProvider yields the LocaleManager.
        Navigator navigator = this.interactorProvider.get();
        PinCodeUseCases userCases = this.sessionProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();
        LocaleManager localeManager = this.resourceProvider.get();
        // The view model constructor takes the navigator, use cases, preferences and locale
        // manager, in that order.
        return new SignInHelloViewModel(navigator, userCases, preferences, localeManager);
    }
}
