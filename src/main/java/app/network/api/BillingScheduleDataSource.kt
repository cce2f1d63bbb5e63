/*
 * Implements BillingScheduleRepository by passing the call straight to BillingScheduleApi and
 * returning its Either result unchanged, Failure included.
 */
package app.network.api

import app.profile.data.BillingScheduleRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.BillingScheduleNetwork

class BillingScheduleDataSource(
    private val api: BillingScheduleApi
) : BillingScheduleRepository {

    override suspend fun fetchBillingSchedule(): Either<ErrorReason, BillingScheduleNetwork> =
        api.fetchBillingSchedule()
}
