/*
 * Creates a new SessionStorage on every get from the current SharedPreferences and Moshi values of
 * its two providers. It matches PrefsRepositoryFactory except for the type it builds.
 */
package app.storage;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class PrefsStoreFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Moshi> settingsProvider;

    public PrefsStoreFactory(Provider<SharedPreferences> lazyProvider, Provider<Moshi> lazyProvider2) {
        this.preferencesProvider = lazyProvider;
        this.settingsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new SessionStorage(this.preferencesProvider.get(), this.settingsProvider.get());
    }
}
