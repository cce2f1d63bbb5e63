/*
 * Reads the billing schedule as a bare list, which ScheduleDataSource then wraps.
 */
package app.network.api

import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork

interface PaymentScheduleApi {
    /**
     * This is the same path as BillingScheduleApi, but the body is parsed as a list instead of one
     * object.
     */
    @GET("/billing_schedule")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchPaymentSchedule():
        Either<ErrorReason, List<PaymentScheduleNetwork>>
}
