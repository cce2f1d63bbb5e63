/*
 * Suspend action that writes the given string into the view model's cvc state, ignoring the scope
 * it is invoked with.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

class NameChangedAction(
    private val viewModel: OldTransferMoneyViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cvc.value = value
    }
}
