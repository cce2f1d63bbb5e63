/*
 * Suspending function that emits the given string into the view model's smsCode flow.
 */
package app.lambdas

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

suspend fun cardNumberForButtonCoroutine(viewModel: OldTransferMoneyViewModel, it: String) {
    viewModel.smsCode.emit(it)
}
