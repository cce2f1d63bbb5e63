/*
 * Merges a payment details result and a DorviRa flag result into one PaymentInfoWrapper. A failure
 * comes back only when both inputs failed. Otherwise the result succeeds: a failed details call
 * leaves the schedule and penalties null, and a failed flag call reads as false.
 */
package payments.repository

import com.effective.payments.data.source.remote.models.PaymentDetailsNetwork
import core.result.Either
import card.model.PaymentInfoWrapper
import card.model.PaymentInformation
import card.model.LoanInfo2
import java.math.BigDecimal

class PaymentInformationMapper(private val repository: PaymentRepositoryImpl) {
    suspend operator fun invoke(
        details: Either<PaymentDetailsNetwork, Throwable>,
        dorviRa: Either<Boolean, Throwable>
    ): Either<PaymentInfoWrapper, Throwable> {
        // When both inputs fail, only the details error is kept and the flag error is dropped.
        if (details is Either.Failure && dorviRa is Either.Failure) return Either.Failure(details.error)
        val data = (details as? Either.Success)?.data
        val isDorviRaEnabled = (dorviRa as? Either.Success)?.data ?: false // A failed billing shift result counts as false
        val billingSchedule = with(repository.paymentDetailsMapper) {
            // Missing loan titles become empty strings, a null debt becomes zero, and a null
            // overdue flag means not overdue.
            data?.let { network ->
                PaymentInformation(
                    network.paymentDate,
                    network.amount,
                    network.totalAmount,
                    network.loans.map { loan -> LoanInfo2(loan.title ?: "", loan.amount) },
                    network.debtAmount ?: BigDecimal(0),
                    network.isOverdue == true,
                    network.additionalAmount,
                    network.remainingAmount,
                )
            }
        }
        val penalties = data?.penaltyAmount
        val result = PaymentInfoWrapper(billingSchedule, penalties, isDorviRaEnabled)
        return Either.Success(result)
    }
}
