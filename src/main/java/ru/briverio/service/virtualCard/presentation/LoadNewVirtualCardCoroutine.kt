/*
 * Hides the view, then keeps observing requisites, passing each value to setRequisites and each
 * failure to onError.
 */
package ru.briverio.service.virtualCard.presentation

import kotlinx.coroutines.flow.collectLatest

internal class LoadNewVirtualCardCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        viewModel.viewState.postValue(CreateVirtualCardViewModel.ViewState.Hidden)
        // collectLatest cancels unfinished handling of an older emission when a newer one arrives,
        // and run stays suspended while the flow emits.
        viewModel.virtualCardUseCase.virtualCardRepository.observeRequisites().collectLatest {
            it.fold(
                ifRight = { viewModel.setRequisites(it) },
                ifLeft = { viewModel.onError(it) }
            )
        }
    }
}
