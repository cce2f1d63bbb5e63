/*
 * Supplies a new SignInEmailViewModel on each get() call, built from a Navigator, a
 * LoginRepository and a StringProvider taken from three injected providers. Nothing is cached
 * between calls, so every view model gets freshly resolved dependencies.
 */
package app.di.factories2;

import app.di.provider.LoginRepository;
import app.navigation.Navigator;
import di.LoginGraph.ProfileProvider;
import di.LoginGraph.ResourceProvider;
import ru.briverio.core.utils.StringProvider;
import javax.inject.Provider;


public final class ContextualDependencyFactory implements Provider {
    public final ProfileProvider sessionProvider;
    public final dagger.internal.Provider<StringProvider> utilsProvider;
    public final dagger.internal.Provider<LoginRepository> repositoryProvider;

    /**
     * The untyped repository provider is stored in a field typed for LoginRepository, so get()
     * relies on it yielding one.
     */
    public ContextualDependencyFactory(ProfileProvider sessionProvider, ResourceProvider utilsProvider, dagger.internal.Provider repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = sessionProvider.get();
        LoginRepository authRepository = repositoryProvider.get();
        StringProvider resource = utilsProvider.get();
        return new SignInEmailViewModel(navigator, authRepository, resource);
    }
}
