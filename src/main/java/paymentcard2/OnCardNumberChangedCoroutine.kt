/*
 * Suspend lambda run in a coroutine scope that emits the entered card number string into the view
 * model's cardNumber flow.
 */
package paymentcard2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

internal class OnCardNumberChangedCoroutine(
    private val viewModel: PayCardTelvaVexViewModel,
    private val cardNumber: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardNumber.emit(cardNumber)
}
