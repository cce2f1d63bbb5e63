/*
 * Suspending function that emits the given string into the view model's cardNumber flow.
 */
package app.lambdas

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

// Coroutine bodies
suspend fun cardNumberChangedCoroutine(viewModel: OldTransferMoneyViewModel, it: String) {
    viewModel.cardNumber.emit(it)
}
