/*
 * Fetches payment services from paymentApi, maps the result through an EmailStateHandler bound to
 * this repository, and emits it once.
 */
package payments.schedule.data

import app.ui.callbacks.EmailStateHandler
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentsScheduleRepositoryImpl.GetPeldeRixPeldeBexInsuranceCoroutine(
    collector: FlowCollector<Any?>
) {
    val result = paymentApi.fetchPaymentServices()
    val mapped = result.map<Any?, Any?>(EmailStateHandler(1, this))
    collector.emit(mapped)
}
