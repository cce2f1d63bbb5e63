/*
 * Declares the Retrofit endpoints for the wallet dashboard, billing shift info, payment creation
 * and payment details. Each is a suspend call that returns an Either of ErrorReason or the network
 * model.
 */
package billing.network

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
import org.threeten.bp.LocalDate as DateValue
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentspol.data.source.remote.models.DorviRaNetwork
import ru.briverio.paymentspol.data.source.remote.models.PaymentDetailsNetwork
import ru.briverio.paymentspol.data.source.remote.models.PaymentIntentNetwork
import ru.briverio.paymentspol.data.source.remote.models.PaymentIntentRequest
import ru.briverio.paymentspol.data.source.remote.models.WalletNetwork

interface BillingApi {

    @f_2("dashboard")
    suspend fun getDashboard(): Either<ErrorReason, WalletNetwork>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under any path in
     * the base URL.
     */
    @f_2("/billing_shift/info")
    suspend fun getDorviRaInfo(): Either<ErrorReason, DorviRaNetwork>

    @o_2("payments")
    suspend fun createPayment(@a_2 productRequests: PaymentIntentRequest):
            Either<ErrorReason, PaymentIntentNetwork>

    /**
     * Retrofit drops a null query value, so a null guid sends the request without loan_guid.
     */
    @f_2("/billing_schedule/bnpl_details")
    suspend fun getBnplDetails(@t_2("loan_guid") guid: String?):
            Either<ErrorReason, PaymentDetailsNetwork>

    @f_2("/billing_schedule/details")
    suspend fun getBillingScheduleDetails(@t_2("date") date: DateValue): Either<ErrorReason, PaymentDetailsNetwork>
}
