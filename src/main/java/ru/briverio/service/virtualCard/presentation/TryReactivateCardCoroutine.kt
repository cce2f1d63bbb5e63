/*
 * Sets the view state to Dismissed, then asks the repository to reactivate the card. A failure
 * posts its reason to errors, while a success changes nothing here.
 */
package ru.briverio.service.virtualCard.presentation

internal class TryReactivateCardCoroutine(
    private val viewModel: CreateVirtualCardViewModel
) {
    suspend operator fun invoke() {
        viewModel.viewState.value = CreateVirtualCardViewModel.ViewState.Dismissed
        viewModel.virtualCardUseCase.virtualCardRepository.reactivateVirtualCard().fold(
            { errorReason ->
                viewModel.viewState.value = CreateVirtualCardViewModel.ViewState.Dismissed
                viewModel.errors.value = errorReason
                Unit
            },
            { }
        )
    }
}
