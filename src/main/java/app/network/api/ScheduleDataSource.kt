/*
 * Backs BillingScheduleRepository with the list response from PaymentScheduleApi.
 */
package app.network.api

import app.profile.data.BillingScheduleRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.BillingScheduleNetwork

class ScheduleDataSource(
    private val api: PaymentScheduleApi
) : BillingScheduleRepository {

    /**
     * A Failure is returned as is. A Success wraps the list, even an empty one, in
     * BillingScheduleNetwork, so callers get the same type as from BillingScheduleDataSource.
     */
    override suspend fun fetchBillingSchedule():
        Either<ErrorReason, BillingScheduleNetwork> =
            when(val result = api.fetchPaymentSchedule()) {
                is Either.Failure -> result
                is Either.Success -> Either.Success(
                    BillingScheduleNetwork(
                        result.data
                    )
                )
            }
}
