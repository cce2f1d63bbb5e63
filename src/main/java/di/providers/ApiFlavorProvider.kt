/*
 * Supplies ShiftApi by choosing between the real API and its stub from the flavor's ordinal:
 * ordinal 0 returns the stub, any other ordinal returns the real API.
 */
package di.providers

import app.config.AnalyticsTracker
import dorvira.service.ShiftApi
import dorvira.service.ShiftApiStub

class ApiFlavorProvider(
    private val flavor: dagger.internal.Provider<AnalyticsTracker>,
    private val api: dagger.internal.Provider<ShiftApi>,
    private val mock: dagger.internal.Provider<ShiftApiStub>
) : javax.inject.Provider<ShiftApi> {
    override fun get(): ShiftApi {
        // Both implementations are requested before the choice is made, so each provider is asked
        // on every get() call.
        val apiImpl = api.get()
        val mockImpl = mock.get()
        val currentFlavor = flavor.get()
        // Only the first flavor uses the mock.
        val impl = when (currentFlavor.ordinal) {
            0 -> mockImpl
            else -> apiImpl
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(impl)
        return impl
    }
}
