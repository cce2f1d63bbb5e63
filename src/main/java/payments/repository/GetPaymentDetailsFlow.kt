/*
 * Fetches the billing schedule details for the given date and refresh flag through the
 * repository's payments API, then emits that single Either into the collector, failures included.
 */
package payments.repository

import com.effective.payments.data.source.remote.models.PaymentDetailsNetwork
import core.result.Either
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate as e_2

suspend fun FlowCollector<Either<PaymentDetailsNetwork, Throwable>>.getPaymentDetailsFlow(
    repository: PaymentRepositoryImpl,
    request: e_2,
    forceRefresh: Boolean
) {
    val result = repository.paymentsApi.getBillingScheduleDetails(request = request, forceRefresh = forceRefresh)
    emit(result)
}
