package ru.briverio.service.virtualCard.presentation

internal class TryReactivateCardCoroutine(
    private val viewModel: CreateVirtualCardViewModel
) {
    suspend operator fun invoke() {
        viewModel.viewState.j(CreateVirtualCardViewModel.ViewState.Dismissed)
        // A failure sets Dismissed again before emitting the error; success emits nothing further.
        viewModel.virtualCardUseCase.repository.reactivateCard().fold(
            { errorReason ->
                viewModel.viewState.j(CreateVirtualCardViewModel.ViewState.Dismissed)
                viewModel.errorEvent.j(errorReason)
                Unit
            },
            { }
        )
    }
}
