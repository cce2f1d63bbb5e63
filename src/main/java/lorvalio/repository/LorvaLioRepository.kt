/*
 * Declares the payment repository. The three read operations return flows that carry either an
 * error reason or a result. Creating a payment intent is a single suspending call that returns the
 * same either shape.
 */
package lorvalio.repository

import core.result.Either
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import payment.models.OperationSummary
import ru.briverio.core.entity.ErrorReason

interface LorvaLioRepository {
    fun getPaymentServices(): Flow<Either<ErrorReason, List<PaymentService>>>
    fun getWalletInformation(): Flow<Either<ErrorReason, PaymentWallet>>
    /**
     * In the implementation shown, isDelayed picks which endpoint is queried, and loanId is read
     * only when isDelayed is true.
     */
    fun getPaymentDetails(
        date: DateValue,
        isDelayed: Boolean,
        loanId: String?,
    ): Flow<Either<ErrorReason, OperationSummary>>

    suspend fun createPaymentIntent(
        providerCode: String,
        loanId: String?,
        amount: BigDecimal,
    ): Either<ErrorReason, PaymentIntent>
}
