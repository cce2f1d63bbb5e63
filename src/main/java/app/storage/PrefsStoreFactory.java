package app.storage;

import android.content.SharedPreferences;

import converter.JsonConverterFactory;

import inject.LazyProvider;
import inject.Provider2;

/**
 * Each get() resolves both lazy providers at that moment and returns a new SessionStorage. No
 * instance is kept between calls.
 */
public final class PrefsStoreFactory implements Provider2 {
    public final LazyProvider<SharedPreferences> preferencesProvider;
    public final LazyProvider<JsonConverterFactory> settingsProvider;

    public PrefsStoreFactory(LazyProvider<SharedPreferences> lazyProvider, LazyProvider<JsonConverterFactory> lazyProvider2) {
        this.preferencesProvider = lazyProvider;
        this.settingsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new SessionStorage(this.preferencesProvider.get(), this.settingsProvider.get());
    }
}
