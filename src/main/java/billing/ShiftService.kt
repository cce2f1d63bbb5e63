package billing

import core.result.Either
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

/**
 * The RO payment reschedule offer (reschedule/RouReschedulePaymentViewModel, LoadStateContinuation):
 * the installment's date, the date it moves to, the fee, the additional agreement and the offer's id.
 */
interface ShiftService {
    suspend fun fetchReschedule(): Either<String, Reschedule>

    class Reschedule(
        val oldPaymentDate: DateValue,
        val newPaymentDate: DateValue,
        val serviceCost: BigDecimal,
        val agreementTitle: String,
        val additionalAgreementUrl: String,
        val id: Int,
    )
}
