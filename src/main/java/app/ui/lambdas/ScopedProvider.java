/*
 * Each get() call builds a new ChatRouter around the Navigator taken from the store provider given
 * at construction.
 */
package app.ui.lambdas;

import app.common.CoreGraph;
import app.navigation.Navigator;

import inject.Provider2;

public final class ScopedProvider implements Provider2 {
    public final CoreGraph.StoreProvider navigatorProvider;

    public ScopedProvider(CoreGraph.StoreProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) navigatorProvider.get();
        return new ChatRouter(navigator);
    }
}
