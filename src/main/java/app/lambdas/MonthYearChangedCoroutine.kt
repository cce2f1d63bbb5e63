package app.lambdas

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

suspend fun monthYearChangedCoroutine(viewModel: OldTransferMoneyViewModel, it: String) {
    // The raw text is passed on unchanged, and no format check happens here.
    viewModel.monthYear.emit(it)
}
