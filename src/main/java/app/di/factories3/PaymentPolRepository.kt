/*
 * Declares payment operations: a suspending call that creates a payment intent and yields a
 * string, plus streams of wallet dues and operation summaries, each element holding either an
 * error reason or a result.
 */
package app.di.factories3

import core.result.Either
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate as DateValue
import payment.OperationSummary
import payment.PaymentDue
import ru.briverio.core.entity.ErrorReason

interface PaymentPolRepository {
    suspend fun createPaymentIntent(amount: BigDecimal, payLoanId: String?): Either<ErrorReason, String>

    fun getInformationAboutWallet(): Flow<Either<ErrorReason, PaymentDue?>>

    fun getPaymentDetails(
        paymentItemId: DateValue,
        isFromDemo: Boolean,
        agreementId: String?
    ): Flow<Either<ErrorReason, OperationSummary>>
}
