/*
 * Supplies a new ErrorReasonCallAdapterFactory on each get, built from whatever the two held
 * providers return at that moment.
 */
package app.network.errors;

import app.common2.LoadCallbacks;
import dependencies.TranslatorProvider;
import ru.briverio.core.utils.StringProvider;

public final class AuthenticatedClientProvider implements javax.inject.Provider<ErrorReasonCallAdapterFactory> {
    public final javax.inject.Provider<?> repositoryProvider;
    public final dagger.internal.Provider<? extends StringProvider> settingsProvider;

    /**
     * The translator is stored as given; to fit the field it must be a dagger Provider of some
     * StringProvider.
     */
    public AuthenticatedClientProvider(javax.inject.Provider<?> depProvider, TranslatorProvider translator) {
        this.repositoryProvider = depProvider;
        this.settingsProvider = translator;
    }

    @Override
    public final ErrorReasonCallAdapterFactory get() {
        // The first provider's result is cast to LoadCallbacks, so any other type throws
        // ClassCastException here.
        return new ErrorReasonCallAdapterFactory(
                (LoadCallbacks) repositoryProvider.get(),
                settingsProvider.get()
        );
    }
}
