/*
 * Fetches the SBP banks in the view model's scope; one fold branch clears isInFlight, the other
 * parks info in pendingCardInfo for later publication.
 */
package ru.briverio.service.transferMoney.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.payment.service.ServiceInfo

internal fun TransferContainerViewModel.openCardInfoScreen(info: ServiceInfo) {
    viewModelScope.launch {
        val banksResult = productUseCase.productRepository.fetchSbpBanks()

        banksResult.fold(
            { isInFlight = false },
            { pendingCardInfo = info }
        )
    }
}
