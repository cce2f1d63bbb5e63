/*
 * Builds a new CreatePinCodeViewModel on each get() call. Five of its six arguments come from
 * injected providers, and their results are cast to the concrete types the constructor expects.
 * The sixth, the SessionCleaner, is read from appProvider's dependencies field instead of from a
 * get() call. The constructor stores the ResourceProvider in a field typed xd.f_2<StringProvider>
 * with no cast, so that provider class must be such a subtype.
 */
package app.callbacks2;

import android.content.SharedPreferences;

import app.biometric.BiometricCipher;
import app.di.provider.Details;
import app.di.provider.DetailsProvider;
import app.navigation.Navigator;
import app.provider.prefs.SessionCleaner;
import login.di.LoginComponentImpl;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel;

public final class CreatePinCodeFactory implements xd.c_2 {
    public final LoginComponentImpl.SharedPreferencesProvider preferencesProvider;
    public final LoginComponentImpl.BiometricsProvider ratesProvider;
    public final xd.f_2<StringProvider> utilsProvider;
    public final DetailsProvider settingsProvider;
    public final LoginComponentImpl.ProfileProvider sessionProvider;
    public final LoginComponentImpl.FeatureFlagsProvider appProvider;

    public CreatePinCodeFactory(LoginComponentImpl.SharedPreferencesProvider preferencesProvider,
                                LoginComponentImpl.BiometricsProvider ratesProvider,
                                LoginComponentImpl.ResourceProvider utilsProvider,
                                DetailsProvider settingsProvider,
                                LoginComponentImpl.ProfileProvider sessionProvider,
                                LoginComponentImpl.FeatureFlagsProvider appProvider) {
        this.preferencesProvider = preferencesProvider;
        this.ratesProvider = ratesProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        // Each cast throws ClassCastException if a provider hands back an object of another type,
        // so the failure shows up here and not inside the view model.
        SharedPreferences prefs = (SharedPreferences) preferencesProvider.get();
        BiometricCipher cipher = (BiometricCipher) ratesProvider.get();
        StringProvider strings = utilsProvider.get();
        Details details = (Details) settingsProvider.get();
        Navigator navigator = (Navigator) sessionProvider.get();
        // The cleaner is fetched again on each get(), like the other arguments, rather than once
        // in the constructor.
        SessionCleaner cleaner = appProvider.dependencies.sessionCleaner();

        // The argument order must match the CreatePinCodeViewModel constructor: preferences,
        // cipher, strings, details, navigator, cleaner.
        return new CreatePinCodeViewModel(
                prefs,
                cipher,
                strings,
                details,
                navigator,
                cleaner
        );
    }
}
