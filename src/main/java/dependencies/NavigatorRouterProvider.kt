/*
 * Supplies the ListenerRegistry by asking the injected Navigator provider for a navigator and
 * returning that navigator's screenState.
 */
package dependencies

import app.navigation.Navigator
import app.ui.bridges.ListenerRegistry
import di.checks.Preconditions
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

class NavigatorRouterProvider(
    private val navigatorProvider: LazyProvider<Navigator>,
) : Provider2<ListenerRegistry> {
    override fun get(): ListenerRegistry {
        return navigatorProvider.get()
            .screenState
            .also {
                // The also call hands back the same registry after the not-null check.
                Preconditions.checkProvidesReturnNotNull(it)
            }
    }
}
