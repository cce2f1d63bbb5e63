/*
 * Serves two bindings from one class, keyed by providerId, casting dependency to ShiftApi or
 * Navigator to match the branch.
 */
package di.providers

import app.navigation.Navigator
import dorvira.service.ShiftApi
import dorvira.service.ShiftServiceImpl

class PageProvider(
    private val dependency: dagger.internal.Provider<*>,
    private val providerId: Int
) : javax.inject.Provider<Any> {

    /**
     * 0 builds ShiftServiceImpl; any other providerId returns the navigator's current navigationState.
     */
    override fun get(): Any =
        when (providerId) {
            0 -> ShiftServiceImpl(dependency.get() as ShiftApi)
            else -> {
                // The state is read fresh on each call, and the next check throws if it is null.
                val state = (dependency.get() as Navigator).navigationState
                dagger.internal.Preconditions.checkNotNullFromProvides(state)
                state
            }
        }
}
