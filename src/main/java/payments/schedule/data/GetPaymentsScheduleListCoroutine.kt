/*
 * Fetches the billing schedule from scheduleDataSource, maps it with a PaymentScheduleMapper bound
 * to this repository, and emits one value.
 */
package payments.schedule.data

import Ui.PaymentScheduleMapper
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentsScheduleRepositoryImpl.GetPaymentsScheduleListCoroutine(
    collector: FlowCollector<Any?>
) {
    val result = scheduleDataSource.fetchBillingSchedule()
    val mapped = result.map<Any?, Any?>(PaymentScheduleMapper<Nothing>(2, this))
    collector.emit(mapped)
}
