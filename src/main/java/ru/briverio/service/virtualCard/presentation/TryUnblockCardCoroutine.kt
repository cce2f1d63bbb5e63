/*
 * Sets the view state to Dismissed, then asks the repository to unblock the card. The failure or
 * success goes to handlers built with the card id and the view model.
 */
package ru.briverio.service.virtualCard.presentation

import app.virtualcard.ui.BlockFailureHandler
import app.virtualcard.ui.UnblockCardHandler

internal class TryUnblockCardCoroutine(
    private val viewModel: CreateVirtualCardViewModel,
    private val cardId: Int
) {
    suspend operator fun invoke() {
        viewModel.viewState.value = CreateVirtualCardViewModel.ViewState.Dismissed
        viewModel.virtualCardUseCase.virtualCardRepository.unblockVirtualCard().fold(
            BlockFailureHandler(cardId, viewModel),
            UnblockCardHandler(cardId, viewModel)
        )
    }
}
