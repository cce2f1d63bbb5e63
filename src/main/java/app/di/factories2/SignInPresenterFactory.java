/*
 * Builds a new SignInInputViewModel on each get() call from six injected providers: navigator,
 * login repository, biometric cipher, shared preferences, LoadCallbacks and strings. The
 * constructor maps each component provider onto a field with a different name. get() resolves the
 * providers in one order and passes the results in another, with the navigator first.
 */
package app.di.factories2;

import android.content.SharedPreferences;
import app.biometric.BiometricCipher;
import app.common2.LoadCallbacks;
import app.di.provider.LoginRepository;
import app.navigation.Navigator;
import login.di.LoginComponentImpl.BiometricsProvider;
import login.di.LoginComponentImpl.FeatureFlagsProvider;
import login.di.LoginComponentImpl.ProfileProvider;
import login.di.LoginComponentImpl.ResourceProvider;
import login.di.LoginComponentImpl.SharedPreferencesProvider;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signIn.SignInInputViewModel;
import javax.inject.Provider;


public final class SignInPresenterFactory implements Provider {
    public final ProfileProvider sessionProvider;
    public final SharedPreferencesProvider preferencesProvider;
    public final dagger.internal.Provider<BiometricCipher> repositoryProvider;
    public final dagger.internal.Provider<LoadCallbacks> tokenStoreProvider;
    public final dagger.internal.Provider<StringProvider> utilsProvider;
    public final dagger.internal.Provider<LoginRepository> authRepositoryProvider;

    /**
     * Parameters and fields do not line up by name. Biometrics go to repositoryProvider, feature
     * flags go to tokenStoreProvider, resources go to utilsProvider, the lazy provider goes to
     * authRepositoryProvider and the profile provider goes to sessionProvider.
     */
    public SignInPresenterFactory(BiometricsProvider biometricsProvider, ProfileProvider profileProvider, FeatureFlagsProvider featureFlagsProvider, SharedPreferencesProvider sharedPreferencesProvider, ResourceProvider resourceProvider, dagger.internal.Provider lazyProvider) {
        repositoryProvider = biometricsProvider;
        preferencesProvider = sharedPreferencesProvider;
        tokenStoreProvider = featureFlagsProvider;
        utilsProvider = resourceProvider;
        authRepositoryProvider = lazyProvider;
        sessionProvider = profileProvider;
    }

    @Override
    public final Object get() {
        BiometricCipher cryptoCipher = repositoryProvider.get();
        // SharedPreferencesProvider and ProfileProvider results are cast, so a different return
        // type throws ClassCastException.
        SharedPreferences keyValueStorage = (SharedPreferences) preferencesProvider.get();
        LoadCallbacks tokenStore = tokenStoreProvider.get();
        StringProvider resource = utilsProvider.get();
        LoginRepository authRepository = authRepositoryProvider.get();
        Navigator navigator = (Navigator) sessionProvider.get();
        return new SignInInputViewModel(navigator, authRepository, cryptoCipher, keyValueStorage, tokenStore, resource);
    }
}
