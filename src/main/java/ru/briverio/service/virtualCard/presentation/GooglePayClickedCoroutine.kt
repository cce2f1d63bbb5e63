/*
 * Activates the card for this order with the given push value and sends a failure to the view
 * model's onError or the result to onSuccess.
 */
package ru.briverio.service.virtualCard.presentation

internal class GooglePayClickedCoroutine(
    private val viewModel: CreateVirtualCardViewModel,
    private val orderId: String,
    private val push: String
) {

    suspend fun run() {
        viewModel.virtualCardUseCase.virtualCardRepository
            .activateCard(orderId, push)
            .fold(
                ifLeft = viewModel::onError,
                ifRight = viewModel::onSuccess
            )
    }
}
