/*
 * Suspend lambda that emits Unit into the view model's retry signal for the given key; getValue
 * throws if that key is absent.
 */
package paymentcard2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel

internal class ActionButtonClickedCoroutine(
    private val viewModel: TelvaVexStatusViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.retrySignals.getValue(value).emit(Unit)
}
