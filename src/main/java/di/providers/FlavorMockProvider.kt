package di.providers

import app.config.AnalyticsTracker
import app.network.api.PaymentApi
import app.network.api.PaymentApiProdMock

class FlavorMockProvider(
    private val flavor: xd.f_2<AnalyticsTracker>,
    private val api: xd.f_2<PaymentApi>,
    private val mock: xd.f_2<PaymentApiProdMock>
) : xd.c_2<PaymentApi> {
    override fun get(): PaymentApi {
        val currentFlavor = flavor.get()
        // The real API and the mock are both resolved on every call.
        val apiImpl = api.get()
        val mockImpl = mock.get()
        // Only the first flavor uses the mock.
        val impl = when (currentFlavor.ordinal) {
            // Keyed on ordinal, so reordering the enum's constants changes which flavor gets the
            // mock.
            0 -> mockImpl
            else -> apiImpl
        }
        Kn.a_2.c(impl)
        return impl
    }
}
