/*
 * Fetches the dashboard from profileApi, maps the result with ViewBindingFactory(2), and emits
 * that single value.
 */
package payments.schedule.data

import Ui.ViewBindingFactory
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentsScheduleRepositoryImpl.GetDetailsAvailabilityCoroutine(
    collector: FlowCollector<Any?>
) {
    val result = profileApi.fetchDashboard()
    val mapped = result.map<Any?, Any?>(ViewBindingFactory(2))
    collector.emit(mapped)
}
