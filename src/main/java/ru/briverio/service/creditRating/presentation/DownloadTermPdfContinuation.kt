/*
 * Downloads a PDF and emits it as an OpenPdf effect, clearing the dialog state while the request
 * runs.
 */
package ru.briverio.service.creditRating.presentation

import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

suspend fun CreditRatingViewModel.downloadTermPdf() {
    // The current dialog state is saved, set to IdleState, and restored only on success. After a
    // failure it stays IdleState.
    val state = dialogState.value as CreditRatingDialogState?
    dialogState.value = CreditRatingDialogState.IdleState
    creditRatingRepository.openDetailScreen().fold(
        { effects.value = CreditRatingEffect.ShowError },
        { stream ->
            dialogState.value = state
            effects.value = CreditRatingEffect.OpenPdf(stream.byteStream())
        }
    )
}
