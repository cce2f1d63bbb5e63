/*
 * Fetches PeldeRix info from paymentApi, maps the result through a UiEventHandler bound to this
 * repository, and emits it once.
 */
package payments.schedule.data

import app.ui.callbacks.UiEventHandler
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentsScheduleRepositoryImpl.GetPeldeRixInformationCoroutine(
    collector: FlowCollector<Any?>
) {
    val result = paymentApi.fetchPeldeRixInfo()
    val mapped = result.map<Any?, Any?>(UiEventHandler(2, this))
    collector.emit(mapped)
}
