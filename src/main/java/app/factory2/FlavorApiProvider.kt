/*
 * Picks the ProductApi implementation to provide from the AnalyticsTracker value returned by the
 * session provider. The real and delegate providers are both queried on every call, even though
 * only one result is returned.
 */
package app.factory2

import api2.ProductApi
import api2.ServiceApiDelegate
import app.di6.ServiceComponentImpl
import config.AnalyticsTracker
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class FlavorApiProvider(
    val flavorProvider: ServiceComponentImpl.SessionProvider,
    val apiProvider: f_2<ProductApi>,
    val mockProvider: f_2<ServiceApiDelegate>
) : c_2<ProductApi> {

    override fun get(): ProductApi {
        // If the session provider returns something that is not an AnalyticsTracker, this cast
        // throws ClassCastException.
        val flavor = flavorProvider.get() as AnalyticsTracker
        val api = apiProvider.get()
        val mockApi = mockProvider.get()

        // The real api is the default; only PLAY_STORE swaps in mockApi, and every other value
        // keeps api.
        var instance: ProductApi = api

        // Play Store builds are served by the mock implementation
        when (flavor) {
            AnalyticsTracker.PLAY_STORE -> {
                instance = mockApi
            }
            else -> {}
        }

        // Dagger's check throws if the chosen instance is null, so get() never returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance)
        return instance
    }

}
