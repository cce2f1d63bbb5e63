/*
 * Fetches bank cards from paymentApi, maps the result with a StateMapper bound to this repository,
 * and emits it once.
 */
package payments.schedule.data

import app.otp.resend.StateMapper
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentsScheduleRepositoryImpl.GetAutoPayCardCoroutine(
    collector: FlowCollector<Any?>
) {
    val result = paymentApi.fetchBankCards()
    val mapped = result.map<Any?, Any?>(StateMapper<Nothing>(3, this))
    collector.emit(mapped)
}
