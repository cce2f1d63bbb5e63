package app.network.errors;

import app.provider.prefs.DependencyProvider;
import dependencies.TranslatorProvider;
import ru.briverio.core.utils.StringProvider;

/**
 * Builds a new ErrorReasonCallAdapterFactory on every get call.
 */
public final class AuthenticatedClientProvider implements xd.c_2 {
    public final DependencyProvider repositoryProvider;
    public final xd.f_2<StringProvider> settingsProvider;

    public AuthenticatedClientProvider(DependencyProvider depProvider, TranslatorProvider translator) {
        this.repositoryProvider = depProvider;
        this.settingsProvider = translator;
    }

    @Override
    public final Object get() {
        // Both providers are queried at each get, not at construction.
        return new ErrorReasonCallAdapterFactory(
                (bh.j_2) repositoryProvider.get(),
                settingsProvider.get()
        );
    }
}
