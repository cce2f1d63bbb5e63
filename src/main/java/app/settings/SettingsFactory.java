/*
 * Each get() builds a new SettingsViewModel from four providers, asked in the order repository,
 * API, navigator, preferences. Every call therefore yields a separate view model holding whatever
 * those providers return at that moment.
 */
package app.settings;

import android.content.SharedPreferences;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.message4.ProfileApi;
import app.di.factories4.ProfileRepository;

import ru.briverio.profile.settings.presentation.SettingsViewModel;

public final class SettingsFactory implements xd.c_2 {
    public final xd.f_2<SharedPreferences> preferencesProvider;
    public final ProfileComponent.SettingsProvider settingsProvider;
    public final xd.f_2<ProfileRepository> profileRepositoryProvider;
    public final xd.f_2<ProfileApi> profileApiProvider;

    /**
     * The two untyped providers are bound by position, the first to ProfileRepository and the
     * second to ProfileApi, so swapping them at the call site is not caught at compile time.
     */
    public SettingsFactory(xd.f_2 lazyProvider, xd.f_2 lazyProvider2, ProfileComponent.SettingsProvider settingsProvider, ProfileComponent.PreferencesProvider preferencesProvider) {
        this.profileRepositoryProvider = lazyProvider;
        this.profileApiProvider = lazyProvider2;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new SettingsViewModel(this.profileRepositoryProvider.get(), this.profileApiProvider.get(), (Navigator) this.settingsProvider.get(), this.preferencesProvider.get());
    }
}
