/*
 * Suspending function that emits the given string into the view model's cardholderName flow.
 */
package app.lambdas

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

suspend fun cvcChangedCoroutine(viewModel: OldTransferMoneyViewModel, it: String) {
    viewModel.cardholderName.emit(it)
}
