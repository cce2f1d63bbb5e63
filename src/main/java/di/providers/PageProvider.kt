package di.providers

import app.navigation.Navigator
import dorvira.service.ShiftApi
import dorvira.service.ShiftServiceImpl

class PageProvider(
    private val x: dagger.internal.Provider<*>,
    private val y: Int
) : javax.inject.Provider<Any> {

    /**
     * 0 builds ShiftServiceImpl; any other y returns the navigator's current navigationState.
     */
    override fun get(): Any =
        when (y) {
            0 -> ShiftServiceImpl(x.get() as ShiftApi)
            else -> {
                val state = (x.get() as Navigator).navigationState
                dagger.internal.Preconditions.checkNotNullFromProvides(state)
                state
            }
        }
}
