/*
 * Loads product info for the chosen bank and the current service, then either reports the failure
 * or stores the bank with a shortened client name in the state and signals the selection as an
 * effect.
 */
package app.transfer.ui

import app.bank.SelectedBankUi
import core.result.Either
import kotlinx.coroutines.flow.update

/**
 * handleBankSelection(bankId) — calls productUseCase.repository.getProductInfo(serviceId, bankId),
 * builds SelectedBankUi from the result, updates the state and emits Effect.BankSelected.
 */
internal suspend fun TransferMoneyCardInformationViewModel.handleBankSelection(bankId: Int) {
    _state.update { it.copy(isLoading = true) }
    // Both serviceInfo and its productId must be set before this runs, because the !! throws
    // NullPointerException otherwise.
    val serviceId = serviceInfo?.productId!!
    when (val result = productUseCase.repository.getProductInfo(serviceId, bankId)) {
        is Either.Failure -> {
            // Loading is cleared before the error is shown.
            _state.update { it.copy(isLoading = false) }
            showError(result.error, withRedesign = false)
        }
        is Either.Success -> {
            val bankClient = result.data
            // A name of exactly three parts loses its middle part
            val nameParts = bankClient.bankClientName.split(" ")
            // Splitting is on single spaces, so "A B C" becomes "A C", while "A B" and four-part
            // names stay unchanged.
            val clientName = (if (nameParts.size == 3) nameParts.filterIndexed { index, _ -> index != 1 } else nameParts)
                .joinToString(" ")
            _state.update { it.copy(
                isLoading = false,
                selectedBank = SelectedBankUi(
                    id = bankClient.bankId,
                    name = bankClient.bankName,
                    logo = bankClient.bankLogo,
                    clientName = clientName
                )
            ) }
            // The effect is emitted only after the state holds the new bank.
            _effects.emit(TransferMoneyCardInformationViewModel.Effect.BankSelected)
        }
    }
}
