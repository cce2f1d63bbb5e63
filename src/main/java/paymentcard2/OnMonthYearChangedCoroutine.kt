/*
 * Suspend lambda run in a coroutine scope that emits the entered month and year string into the
 * view model's expiry flow.
 */
package paymentcard2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

internal class OnMonthYearChangedCoroutine(
    private val viewModel: PayCardTelvaVexViewModel,
    private val monthYear: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.expiry.emit(monthYear)
}
