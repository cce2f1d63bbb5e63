/*
 * Suspend lambda run in a coroutine scope that emits the entered CVC string into the view model's
 * cvc flow.
 */
package paymentcard2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

internal class OnCvcChangedCoroutine(
    private val viewModel: PayCardTelvaVexViewModel,
    private val cvc: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cvc.emit(cvc)
}
