/*
 * Supplies PaymentApi, returning PaymentApiProdMock when the flavor's ordinal is 0 and the real
 * PaymentApi otherwise; both are requested from their providers before the choice.
 */
package di.providers

import app.config.AnalyticsTracker
import app.network.api.PaymentApi
import app.network.api.PaymentApiProdMock

class FlavorMockProvider(
    private val flavor: dagger.internal.Provider<AnalyticsTracker>,
    private val api: dagger.internal.Provider<PaymentApi>,
    private val mock: dagger.internal.Provider<PaymentApiProdMock>
) : javax.inject.Provider<PaymentApi> {
    override fun get(): PaymentApi {
        val currentFlavor = flavor.get()
        val apiImpl = api.get()
        val mockImpl = mock.get()
        // Only the first flavor uses the mock.
        val impl = when (currentFlavor.ordinal) {
            0 -> mockImpl
            else -> apiImpl
        }
        // A null from the chosen provider is rejected here with an exception rather than injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(impl)
        return impl
    }
}
