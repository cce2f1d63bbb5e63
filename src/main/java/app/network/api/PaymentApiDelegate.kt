/*
 * Decorates PaymentApi so that every call reaches api unchanged except fetchAvailableServices,
 * which may gain one extra category.
 */
package app.network.api

import app.common2.FeatureFlags
import core.result.Either
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.profile.main.data.entity.IncomeNetwork

class PaymentApiDelegate(
    private val api: PaymentApi
) : PaymentApi by api {

    override suspend fun fetchPaymentHistory(): Either<ErrorReason, List<IncomeNetwork>> {
        return api.fetchPaymentHistory()
    }

    /**
     * A Failure passes through untouched. On Success, while "Add payment shift" is on, a
     * BILLING_SHIFT category is appended at the end, so 3 server categories become 4. The flag is
     * read on each call, and the list is not checked for an existing BILLING_SHIFT entry.
     */
    override suspend fun fetchAvailableServices(): Either<ErrorReason, List<ServiceCategory>> =
        when (val result = api.fetchAvailableServices()) {
            is Either.Failure -> result
            is Either.Success -> Either.Success(
                result
                    .data
                    .let { categories ->
                        if (FeatureFlags.isEnabled("Add payment shift")) {
                            categories + ServiceCategory(
                                ProductKind.BILLING_SHIFT,
                                false
                            )
                        } else categories
                    }
            )
        }
}
