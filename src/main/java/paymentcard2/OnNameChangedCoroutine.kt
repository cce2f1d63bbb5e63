/*
 * Suspend lambda run in a coroutine scope that emits the entered name string into the view model's
 * cardholderName flow.
 */
package paymentcard2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

internal class OnNameChangedCoroutine(
    private val viewModel: PayCardTelvaVexViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardholderName.emit(name)
}
