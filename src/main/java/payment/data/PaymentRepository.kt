/*
 * Declares the payment data operations: services and status come back as flows, card and card-less
 * payment intents come back as single suspended results, and payment summaries come back as a
 * flow. Every result is an Either with an ErrorReason on the failure side.
 */
package payment.data

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import app.payment2.PaymentRedirect
import app.payment2.PaymentSummary
import core.result.Either
import ru.briverio.core.entity.ErrorReason

interface PaymentRepository {

    fun getPaymentServices(): Flow<Either<ErrorReason, List<SuggestedService>>>

    fun getPaymentStatus(id: String): Flow<Either<ErrorReason, PaymentStatus>>

    suspend fun createPaymentIntent(
        amount: BigDecimal,
        provider: String,
        cardNumber: String?,
        cardHolder: String?,
        year: Int?,
        month: Int?,
        cvc: String?,
        loanGuid: String?,
        date: DateValue,
        isNative: Boolean,
        services: List<SuggestedService>,
    ): Either<ErrorReason, PaymentRedirect>

    suspend fun getPayUrl(
        provider: String,
        loanGuid: String?,
        amount: BigDecimal,
    ): Either<ErrorReason, PaymentRedirect>

    /**
     * fromCache picks the source: the implementation reads by date when it is false and by
     * paymentId when it is true.
     */
    fun getPaymentInformation(
        date: DateValue,
        fromCache: Boolean,
        paymentId: String?,
        forceRefresh: Boolean
    ): Flow<Either<ErrorReason, PaymentSummary>>
}
