/*
 * Contract for a suspending billing schedule fetch that yields either an ErrorReason or the
 * network entity.
 */
package app.profile.data

import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.BillingScheduleNetwork

interface BillingScheduleRepository {
    suspend fun fetchBillingSchedule(): Either<ErrorReason, BillingScheduleNetwork>
}
