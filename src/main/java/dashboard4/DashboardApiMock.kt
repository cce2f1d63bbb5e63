/*
 * Wraps a DashboardApi and forwards every call to it through Kotlin delegation, except
 * fetchServices, which post-processes the service list before returning it.
 */
package dashboard4

import app.common2.FeatureFlags
import core.result.Either
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.suggestion.ServiceCategory

class DashboardApiMock(
    private val api: DashboardApi,
) : DashboardApi by api {
    override suspend fun fetchServices(): Either<ErrorReason, List<ServiceCategory>> {
        // A failure is returned unchanged; only a success is rewritten.
        return when (val result = api.fetchServices()) {
            is Either.Failure -> result
            is Either.Success -> {
                val list = result.data
                Either.Success(
                    // Appends the billing shift category when the feature flag is on.
                    if (FeatureFlags.isEnabled("Add payment shift")) {
                        // The plus operator builds a new list with the extra category placed last,
                        // so three fetched categories become four; the flag is read again on every
                        // call.
                        list + ServiceCategory(ProductKind.BILLING_SHIFT, false)
                    } else {
                        list
                    }
                )
            }
        }
    }
}
