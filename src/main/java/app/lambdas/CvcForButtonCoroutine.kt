/*
 * Suspending function that emits the given string into the view model's commission flow.
 */
package app.lambdas

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

suspend fun cvcForButtonCoroutine(viewModel: OldTransferMoneyViewModel, it: String) {
    viewModel.commission.emit(it)
}
