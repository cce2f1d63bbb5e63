/*
 * Wires a small dependency graph from one ScreenDependencies instance. Three providers read the
 * scope, a crypto provider and a navigator from it on each get. These feed a SwitchingProvider and
 * a ScopedProvider, which are registered under the ContentViewModel and ChatNavigatorViewModel
 * classes in a map exposed through creatorsProvider. Construction order matters because the later
 * providers receive the earlier ones.
 */
package app.common;

import app.loan2.CryptoProvider;
import app.navigation.Navigator;
import app.di.providers.CreatorsProvider;
import app.ui.factories.SingletonFactory;
import app.ui.lambdas.ChatNavigatorViewModel;
import app.ui.lambdas.ContentViewModel;
import app.ui.lambdas.ScopedProvider;
import app.ui.lambdas.SwitchingProvider;
import di.checks.Preconditions;

import inject.CachedProviders;
import inject.CreatorsHolder;
import inject.DoubleCheck;
import inject.LazyProvider;

public final class CoreGraph {
    public final ScreenDependencies dependencies;
    public final ObjectProvider objectProvider;
    public final ClientProvider clientProvider;
    public final StoreProvider storeProvider;
    public final SwitchingProvider eventRouter;
    public final ScopedProvider handlerRegistry;
    public final LazyProvider creatorsProvider;

    public static final class ObjectProvider implements LazyProvider {
        public final ScreenDependencies dependencies;

        public ObjectProvider(ScreenDependencies screenDependencies) {
            this.dependencies = screenDependencies;
        }

        @Override
        public final Object get() {
            // Returns getScope() as it comes, with no not-null check, unlike the other two
            // providers.
            return this.dependencies.getScope();
        }
    }

    public static final class ClientProvider implements LazyProvider {
        public final ScreenDependencies dependencies;

        public ClientProvider(ScreenDependencies screenDependencies) {
            this.dependencies = screenDependencies;
        }

        @Override
        public final Object get() {
            // The crypto provider is fetched from dependencies on every get, not stored here, and
            // goes through checkComponentReturnNotNull before it is returned.
            CryptoProvider cryptoProvider = this.dependencies.getCryptoProvider();
            Preconditions.checkComponentReturnNotNull(cryptoProvider);
            return cryptoProvider;
        }
    }

    public static final class StoreProvider implements LazyProvider {
        public final ScreenDependencies dependencies;

        public StoreProvider(ScreenDependencies screenDependencies) {
            this.dependencies = screenDependencies;
        }

        @Override
        public final Object get() {
            // Same pattern as ClientProvider, applied to the Navigator.
            Navigator navigator = this.dependencies.getNavigator();
            Preconditions.checkComponentReturnNotNull(navigator);
            return navigator;
        }
    }

    public CoreGraph(ScreenDependencies screenDependencies) {
        this.dependencies = screenDependencies;
        this.objectProvider = new ObjectProvider(this.dependencies);
        this.clientProvider = new ClientProvider(this.dependencies);
        this.storeProvider = new StoreProvider(this.dependencies);
        // The three providers above must already be assigned at this point; if they were built
        // later, null fields would be passed in. The switching provider also gets the singleton
        // factory instance wrapped by CachedProviders.provider.
        this.eventRouter = new SwitchingProvider(this.objectProvider, this.clientProvider, this.storeProvider, CachedProviders.provider(SingletonFactory.InstanceHolder.INSTANCE));
        // Only the navigator provider feeds the scoped provider.
        this.handlerRegistry = new ScopedProvider(this.storeProvider);
        // The 2 passed here equals the number of put calls that follow.
        CreatorsHolder.ComponentGraphBuilder builder = new CreatorsHolder.ComponentGraphBuilder(2);
        builder.put(ContentViewModel.class, this.eventRouter);
        builder.put(ChatNavigatorViewModel.class, this.handlerRegistry);
        // The built map goes into a CreatorsProvider, which DoubleCheck.provider wraps before it
        // is stored.
        this.creatorsProvider = DoubleCheck.provider(new CreatorsProvider(builder.build()));
    }
}
