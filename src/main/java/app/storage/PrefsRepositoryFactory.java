/*
 * Creates a new ProfileStorage on every get from a SharedPreferences instance and a Moshi
 * instance, each taken from its provider at that moment.
 */
package app.storage;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class PrefsRepositoryFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;
    /**
     * This provider supplies the Moshi instance, which is the second constructor argument of
     * ProfileStorage.
     */
    public final Provider<Moshi> settingsProvider;

    public PrefsRepositoryFactory(Provider<SharedPreferences> lazyProvider, Provider<Moshi> lazyProvider2) {
        this.preferencesProvider = lazyProvider;
        this.settingsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new ProfileStorage(this.preferencesProvider.get(), this.settingsProvider.get());
    }
}
