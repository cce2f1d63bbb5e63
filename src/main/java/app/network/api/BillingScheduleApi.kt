/*
 * Declares the Retrofit call that loads the billing schedule as one object wrapped in Either.
 */
package app.network.api

import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.BillingScheduleNetwork

interface BillingScheduleApi {

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @GET("/billing_schedule")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchBillingSchedule():
        Either<ErrorReason, BillingScheduleNetwork>
}
