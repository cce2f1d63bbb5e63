/*
 * Builds a payment intent request from the amount and optional loan id, with a null payLoanId sent
 * as a null loan_guid, then posts it through paymentsApi.createPayment and maps the response to
 * its paying URL string.
 */
package app.di.factories3

import ru.briverio.paymentspol.data.source.remote.models.PaymentIntentRequest
import core.result.Either
import core.result.map
import java.math.BigDecimal
import ru.briverio.core.entity.ErrorReason

internal suspend fun PaymentPolRepositoryImpl.createPaymentIntent(
    amount: BigDecimal,
    payLoanId: String?
): Either<ErrorReason, String> {
    val paymentIntentRequest = PaymentIntentRequest(
        amount = amount,
        loan_guid = payLoanId
    )

    return paymentsApi.createPayment(paymentIntentRequest)
        .map(PaymentIntentIdMapper::invoke)
}
