/*
 * Pushes the edited card to the use case as an update of the view model's selected card, and hands
 * the failure or success to callbacks bound to the view model.
 */
package ru.briverio.service.virtualCard.presentation

import callbacks.CardUpdatedCallback
import listeners.ErrorCallback
import app.virtualcard.ui2.CreateVirtualCardUi

internal class ConfirmVirtualCardUpdatingCoroutine(
    private val viewModel: SetupVirtualCardViewModel,
    private val card: CreateVirtualCardUi
) {
    suspend operator fun invoke() {
        viewModel.virtualCardUseCase.updateVirtualCard(viewModel.selectedCard, card).fold(
            ErrorCallback(1, viewModel),
            CardUpdatedCallback(viewModel)
        )
    }
}
