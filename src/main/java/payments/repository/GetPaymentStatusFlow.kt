/*
 * Fetches the confirmation for one payment id, maps the result with ResultMapper, and emits that
 * single Either into the collector.
 */
package payments.repository

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import card.model.PaymentConfirmation

suspend fun FlowCollector<Either<PaymentConfirmation, Throwable>>.getPaymentStatusFlow(repository: PaymentRepositoryImpl, paymentId: String) {
    repository.paymentsApi.getPaymentConfirmation(paymentId)
        .map(ResultMapper(repository))
        .let { emit(it) }
}
