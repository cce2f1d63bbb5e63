/*
 * Supplies PaymentHistoryApi, returning PaymentHistoryApiMock when the flavor's ordinal is 0 and
 * the real API for every other ordinal.
 */
package di.providers

import app.config.AnalyticsTracker
import app.network.api.PaymentHistoryApi
import app.network.api.PaymentHistoryApiMock

class FlavorApiProvider(
    private val flavor: dagger.internal.Provider<AnalyticsTracker>,
    private val api: dagger.internal.Provider<PaymentHistoryApi>,
    private val mock: dagger.internal.Provider<PaymentHistoryApiMock>
) : javax.inject.Provider<PaymentHistoryApi> {
    override fun get(): PaymentHistoryApi {
        // Flavor, real API and mock are all requested before the choice, so both implementations
        // come from their providers on every call.
        val currentFlavor = flavor.get()
        val apiImpl = api.get()
        val mockImpl = mock.get()
        // Only the first flavor uses the mock.
        val impl =
            when (currentFlavor.ordinal) {
                0 -> mockImpl
                else -> apiImpl
            }
        dagger.internal.Preconditions.checkNotNullFromProvides(impl)
        return impl
    }
}
