/*
 * Callable object that, run as a suspend function, tells the month-periods adapter its data
 * changed.
 */
package app.period

import app.payment.model2.PaymentLimit
import kotlinx.coroutines.CoroutineScope
import ru.briverio.service.common.presentation.MonthPeriodsAdapter

class MonthPeriodsNotifyDataLambda(
    val adapter: MonthPeriodsAdapter<PaymentLimit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; each call only triggers a full adapter refresh.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyDataSetChanged()
    }
}
