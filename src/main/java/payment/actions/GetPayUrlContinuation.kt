/*
 * Asks the payment repository for the pay page, then posts the error text to error or the URL to
 * payUrl.
 */
package payment.actions

import java.math.BigDecimal

suspend fun OnlyWebViewTelvaVexViewModel.getPayUrl(amount: BigDecimal, paymentService: String, loanGuid: String?) {
    paymentRepository.getPayUrl(paymentService, loanGuid, amount).fold({ error.postValue(it.toString()) }, { payUrl.postValue(it.url) })
}
