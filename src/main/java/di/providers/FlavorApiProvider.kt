package di.providers

import app.config.AnalyticsTracker
import app.network.api.PaymentHistoryApi
import app.network.api.PaymentHistoryApiMock

class FlavorApiProvider(
    private val flavor: xd.f_2<AnalyticsTracker>,
    private val api: xd.f_2<PaymentHistoryApi>,
    private val mock: xd.f_2<PaymentHistoryApiMock>
) : xd.c_2<PaymentHistoryApi> {
    override fun get(): PaymentHistoryApi {
        val currentFlavor = flavor.get()
        // The real API and the mock are both resolved on every call.
        val apiImpl = api.get()
        val mockImpl = mock.get()
        // Only the first flavor uses the mock.
        val impl =
            when (currentFlavor.ordinal) {
                // Keyed on ordinal, so reordering AnalyticsTracker's constants moves the mock to
                // another flavor.
                0 -> mockImpl
                else -> apiImpl
            }
        Kn.a_2.c(impl)
        return impl
    }
}
