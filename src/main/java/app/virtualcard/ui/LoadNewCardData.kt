/*
 * Collects card updates, using the virtual-cards stream for AppTypeSpecific and the card-settings
 * stream otherwise. On each Success it updates the view model's card and goes back. Failures are
 * ignored.
 */
package app.virtualcard.ui

import config.AppType
import core.result.Either
import kotlinx.coroutines.flow.collectLatest
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class LoadNewCardData(private val viewModel: CreateVirtualCardViewModel){
    suspend operator fun invoke() {
        val flow = if (viewModel.virtualCardUseCase.appType is AppType.AppTypeSpecific) {
            viewModel.virtualCardUseCase.virtualCardRepository.observeVirtualCards()
        } else {
            viewModel.virtualCardUseCase.virtualCardRepository.observeCardSettings()
        }
        // collectLatest cancels handling of an older emission when a newer one arrives. The call
        // suspends for as long as the flow stays open.
        flow.collectLatest { result ->
            when (result) {
                is Either.Failure -> {
                }
                is Either.Success -> {
                    val state = result.data
                    viewModel.handleCardDomain(state)
                    viewModel.cardDomain.value = state
                    viewModel.goBack()
                }
            }
        }
    }
}
