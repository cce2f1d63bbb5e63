/*
 * Asks the repository to create a payment intent for the amount and loan. fold gets
 * CallbackFunction(3, viewModel) as its first handler and FailureCallback(2, viewModel) as its
 * second, so both outcomes report back to the same view model.
 */
package app.payment.callbacks

import app.galvenor.CallbackFunction
import java.math.BigDecimal
import transfer.navigation.FailureCallback

class GetPayUrlCoroutine(
    private val viewModel: PaymentPolWebViewViewModel,
    private val amount: BigDecimal,
    private val loanGuid: String?
) {
    suspend fun getPayUrl() {
        viewModel.paymentRepository.createPaymentIntent(amount, loanGuid)
            .fold(
                CallbackFunction(3, viewModel),
                FailureCallback(2, viewModel)
            )
    }

}
