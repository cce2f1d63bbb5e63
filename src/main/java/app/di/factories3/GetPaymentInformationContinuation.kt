/*
 * Merges the payment details lookup and the Mir payment lookup into one OperationSummary, which
 * succeeds whenever at least one lookup succeeded.
 */
package app.di.factories3

import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentspol.data.source.remote.models.PaymentDetailsNetwork
import payment.OperationGroup
import payment.OperationSummary
import payment.PaymentItem

internal suspend fun PaymentPolRepositoryImpl.combinePaymentInformation(
    paymentDetails: Either<ErrorReason, PaymentDetailsNetwork>,
    isPaymentByMirExist: Either<ErrorReason, Boolean>
): Either<ErrorReason, OperationSummary> {
    // Only a double failure fails, and then the details error is reported while the Mir error is
    // dropped.
    if (paymentDetails is Either.Failure && isPaymentByMirExist is Either.Failure) {
        return Either.Failure(paymentDetails.error)
    }

    val details = (paymentDetails as? Either.Success)?.data
    val operationGroup = details?.let { network ->
        OperationGroup(
            network.date,
            network.amount,
            network.loanNetworks.map { loan -> PaymentItem(loan.loanName, loan.amount) }
        )
    }

    // Example: details fail and Mir succeeds with true, giving a summary with a null group, fee
    // and minimum amount and the flag true. A failed Mir lookup reads as false.
    return Either.Success(
        OperationSummary(
            operationGroup,
            details?.feeAmount,
            (isPaymentByMirExist as? Either.Success)?.data ?: false,
            details?.min_amount
        )
    )
}
