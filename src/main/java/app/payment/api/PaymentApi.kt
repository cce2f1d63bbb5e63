/*
 * Declares Retrofit endpoints for billing schedules, payment services, and payment creation and
 * confirmation. Each call suspends and returns Either an ErrorReason or the network model, so the
 * Retrofit instance needs a call adapter that produces Either.
 */
package app.payment.api

import org.threeten.bp.LocalDate as DateValue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentsrou.data.source.models.PaymentConfirmationNetwork
import ru.briverio.paymentsrou.data.source.models.PaymentDetailsNetwork
import ru.briverio.paymentsrou.data.source.models.PaymentIntentNetwork
import ru.briverio.paymentsrou.data.source.models.PaymentIntentRequest
import ru.briverio.paymentsrou.data.source.models.PaymentIntentWithoutCardRequest
import ru.briverio.paymentsrou.data.source.models.PaymentsServicesNetwork

interface PaymentApi {
    @GET("/billing_schedule/bnpl_details")
    suspend fun fetchBnplDetails(
        @Query("loan_guid") loanGuid: String?,
        @Query("unified") unified: Boolean,
    ): Either<ErrorReason, PaymentDetailsNetwork>

    @GET("/billing_schedule/details")
    suspend fun getPaymentDetails(
        @Query("date") date: DateValue,
        @Query("unified") unified: Boolean,
    ): Either<ErrorReason, PaymentDetailsNetwork>

    @GET("/payment_services")
    suspend fun getPaymentServices(): Either<ErrorReason, List<PaymentsServicesNetwork>>

    /**
     * Both payment-creation methods post to the same path and differ only in request body type.
     * Without a leading slash, this path resolves against the base URL's path, unlike the absolute
     * billing paths.
     */
    @POST("payments")
    suspend fun createPaymentIntentWithCard(
        @Body productRequests: PaymentIntentRequest,
    ): Either<ErrorReason, PaymentIntentNetwork>

    @POST("payments")
    suspend fun createPaymentIntentWithoutCard(
        @Body productRequests: PaymentIntentWithoutCardRequest,
    ): Either<ErrorReason, PaymentIntentNetwork>

    @GET("payments/{id}")
    suspend fun getPaymentConfirmation(
        @Path("id") orderId: String,
    ): Either<ErrorReason, PaymentConfirmationNetwork>
}
