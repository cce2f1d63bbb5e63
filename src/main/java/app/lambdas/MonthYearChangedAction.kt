/*
 * Suspend action that stores the given string in the view model's cardBalance state; the coroutine
 * scope argument is ignored.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

class MonthYearChangedAction(
    private val viewModel: OldTransferMoneyViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cardBalance.value = value
    }
}
