/*
 * Suspend action that assigns the given string to the view model's amountText state; the scope
 * parameter goes unused.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

class NameForButtonChangedAction(
    private val viewModel: OldTransferMoneyViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.amountText.value = value
    }
}
