/*
 * Supplies a new SettingsViewModel on each get() call, pulling six dependencies from the login
 * component's providers at that moment. Five values come from get() on their providers, while the
 * feature flags are read through the feature-flags provider's dependencies field. The
 * constructor's parameter order differs from the view model's argument order, so the mapping in
 * get() has to be kept in step when either one changes.
 */
package app.login.presentation;

import androidx.annotation.NonNull;

import app.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import login.di.LoginComponentImpl;

import ru.briverio.core.utils.StringProvider;

public final class SettingsFactory implements Factory<SettingsViewModel> {
    @NonNull
    public final LoginComponentImpl.FeatureFlagsProvider module;
    @NonNull
    public final Provider<StringProvider> contextProvider;
    @NonNull
    public final LoginComponentImpl.SharedPreferencesProvider preferencesProvider;
    @NonNull
    public final LoginComponentImpl.BiometricsProvider networkProvider;
    @NonNull
    public final Provider<LoginRepository> userProvider;
    @NonNull
    public final LoginComponentImpl.ProfileProvider moduleProvider;

    /**
     * The resource provider parameter is stored as a generic StringProvider provider, and only
     * get() is called on it.
     */
    public SettingsFactory(
            @NonNull LoginComponentImpl.BiometricsProvider networkProvider,
            @NonNull LoginComponentImpl.ProfileProvider moduleProvider,
            @NonNull LoginComponentImpl.FeatureFlagsProvider module,
            @NonNull LoginComponentImpl.SharedPreferencesProvider preferencesProvider,
            @NonNull LoginComponentImpl.ResourceProvider contextProvider,
            @NonNull Provider<LoginRepository> userProvider
) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.userProvider = userProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    @NonNull
    public final SettingsViewModel get() {
        return new SettingsViewModel(
                module.dependencies.featureFlags(),
                contextProvider.get(),
                preferencesProvider.get(),
                networkProvider.get(),
                userProvider.get(),
                moduleProvider.get()
        );
    }
}
