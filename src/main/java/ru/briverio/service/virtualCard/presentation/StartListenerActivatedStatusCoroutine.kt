/*
 * Checks the repository's available terms in a loop until the scope ends. A success carrying true
 * sets the view model to Idle and cancels its load job.
 */
package ru.briverio.service.virtualCard.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import core.result.Either

internal class StartListenerActivatedStatusCoroutine(
    private val viewModel: CreateVirtualCardViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Polls the activation status every 300 ms for as long as the scope is active
        while (scope.isActive) {
            delay(300L)
            val result = viewModel.virtualCardUseCase.virtualCardRepository.getAvailableTerms()
            // Failures and false answers are ignored, so the loop simply checks again.
            if (result is Either.Success && result.data == true) {
                viewModel.viewState.value = CreateVirtualCardViewModel.ViewState.Idle
                viewModel.loadJob?.cancel(null)
            }
        }
    }
}
