/*
 * Extension continuations of OldTransferMoneyViewModel: one calls getSbpBanks and sets screenState
 * to an error or stand state, and the other clears the entered card number by emitting an empty
 * string.
 */
package ru.briverio.service.transferMoney.presentation.old

import app.payment.service.ServiceInfo
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel.ScreenState

internal suspend fun OldTransferMoneyViewModel.submitClickedContinuation(request: ServiceInfo) {
    // The banks result itself is not stored; only failure versus success decides the next screen
    // state.
    productUseCase.repository.getSbpBanks().either(
        {
            screenState.value = ScreenState.LoadingError
        },
        {
            if (request.urlImage.isNotEmpty()) {
                screenState.value = ScreenState.StandScreenState
            } else {
                screenState.value = ScreenState.StandScreenState
            }
        },
    )
}

internal suspend fun OldTransferMoneyViewModel.submitClickedInnerContinuation() {
    cardNumber.emit("")
}
