/*
 * Fetches the unblock page and passes it to onCardUnblockPage, or the failure to onError, doing
 * just the second step of NextCreateCardStepCoroutine.
 */
package ru.briverio.service.virtualCard.presentation

internal class ProceedWithCardCreationCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        val useCase = viewModel.virtualCardUseCase
        useCase.virtualCardRepository
            .getUnblockPage()
            .fold(
                { viewModel.onError(it) },
                {
                    viewModel.onCardUnblockPage(it)
                }
            )
    }
}
