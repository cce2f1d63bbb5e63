/*
 * Fetches requisites and then the unblock page in sequence, sending each result to setRequisites
 * or onCardUnblockPage, or to onError; a failed first call does not stop the second.
 */
package ru.briverio.service.virtualCard.presentation

internal class NextCreateCardStepCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        val virtualCardModel = viewModel.virtualCardUseCase
        virtualCardModel.virtualCardRepository
            .getRequisites()
            .fold(
                viewModel::onError,
                viewModel::setRequisites
            )
        virtualCardModel.virtualCardRepository
            .getUnblockPage()
            .fold(
                viewModel::onError,
                viewModel::onCardUnblockPage
            )
    }
}
