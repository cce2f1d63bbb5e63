package app.storage;

import android.content.SharedPreferences;

import converter.JsonConverterFactory;

import inject.LazyProvider;
import inject.Provider2;

/**
 * Each get() resolves both lazy providers at that moment and returns a new ProfileStorage. Nothing
 * is cached here.
 */
public final class PrefsRepositoryFactory implements Provider2 {
    public final LazyProvider<SharedPreferences> preferencesProvider;
    public final LazyProvider<JsonConverterFactory> settingsProvider;

    public PrefsRepositoryFactory(LazyProvider<SharedPreferences> lazyProvider, LazyProvider<JsonConverterFactory> lazyProvider2) {
        this.preferencesProvider = lazyProvider;
        this.settingsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new ProfileStorage(this.preferencesProvider.get(), this.settingsProvider.get());
    }
}
