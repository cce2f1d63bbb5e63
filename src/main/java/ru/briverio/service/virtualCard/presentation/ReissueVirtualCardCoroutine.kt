/*
 * Requests a card from the repository and sends a failure to onError or the result to onSuccess.
 */
package ru.briverio.service.virtualCard.presentation

internal class ReissueVirtualCardCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        viewModel.virtualCardUseCase.virtualCardRepository
            .requestCard()
            .fold(
                ifLeft = viewModel::onError,
                ifRight = viewModel::onSuccess
            )
    }
}
