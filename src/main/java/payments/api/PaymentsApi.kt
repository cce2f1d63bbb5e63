/*
 * Retrofit endpoints for the payments area: reads of the wallet dashboard, billing shift info,
 * payment services and two kinds of schedule details, plus creating a payment intent. Every call
 * is suspend and yields an Either with ErrorReason on the left and the network model on the right.
 */
package payments.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import core.result.Either
import org.threeten.bp.LocalDate as DateValue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentsbg.data.source.remote.models.DorviRaNetwork
import ru.briverio.paymentsbg.data.source.remote.models.PaymentDetailsNetwork
import ru.briverio.paymentsbg.data.source.remote.models.PaymentIntentNetwork
import ru.briverio.paymentsbg.data.source.remote.models.PaymentIntentRequest
import ru.briverio.paymentsbg.data.source.remote.models.WalletNetwork
import ru.briverio.paymentsbg.domain.PaymentsServicesNetwork

interface PaymentsApi {

    /**
     * A path without a leading slash resolves against the base URL's path, unlike the
     * slash-prefixed paths here, which replace it.
     */
    @GET("dashboard")
    suspend fun getWallet(): Either<ErrorReason, WalletNetwork>

    @GET("/billing_shift/info")
    suspend fun getDorviRaInfo(): Either<ErrorReason, DorviRaNetwork>

    @GET("/payment_services")
    suspend fun getPaymentServices(): Either<ErrorReason, List<PaymentsServicesNetwork>>

    @GET("/billing_schedule/bnpl_details")
    suspend fun getBnplDetails(

        @Query(value = "loan_guid")
        guid: String?,
    ): Either<ErrorReason, PaymentDetailsNetwork>

    @GET("/billing_schedule/details")
    suspend fun getBillingScheduleDetails(
        @Query(value = "date")
        date: DateValue,
    ): Either<ErrorReason, PaymentDetailsNetwork>

    @POST("payments")
    suspend fun createPayment(
        @retrofit2.http.Body
        productRequests: PaymentIntentRequest,
    ): Either<ErrorReason, PaymentIntentNetwork>
}
