/*
 * Stores a non-empty title on the view model. Then, only when a pending operation exists, it calls
 * the repository and either reports the failure or records the card id and activation flag and
 * navigates.
 */
package ru.briverio.service.virtualCard.presentation

// Updates the card when a title is known, otherwise creates it, and handles the result.
internal suspend fun CreateVirtualCardViewModel.processVirtualCardCreating(title: String?) {
    if (!title.isNullOrEmpty()) this.title = title
    // Without a pending operation it returns here, after any passed title is already stored.
    val confirmPaymentData = operation ?: return
    val currentTitle = this.title
    val result = if (currentTitle != null) {
        virtualCardUseCase.repository.updateVirtualCard(confirmPaymentData.productId, currentTitle)
    } else {
        virtualCardUseCase.repository.createVirtualCard(confirmPaymentData.productId)
    }
    result.fold({ updatePendingOperationError(it) }) { virtualCardId ->
        confirmPaymentData.virtualCardId = virtualCardId
        this@processVirtualCardCreating.pendingActivation = confirmPaymentData.pendingActivation
        if (pendingActivation) {
            navigateToProblem(CardCreated)
        } else {
            navigateToConfirm(confirmPaymentData.adaptToConfirm())
        }
    }
}
