package ru.briverio.service.creditRating.presentation

import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

/** The confirm dialog asks what a report costs and how it can be paid. */
suspend fun CreditRatingViewModel.loadRatingCost(reportId: Int) {
    dialogState.value = CreditRatingDialogState.LoadingState
    creditRatingRepository.openScreenFromRoute().fold(
        { dialogState.value = CreditRatingDialogState.ErrorState },
        { cost -> dialogState.value = CreditRatingDialogState.ReadyState(cost) }
    )
}

/** Pays for the report by the first method its cost offers ("free" when none is loaded), then opens it. */
suspend fun CreditRatingViewModel.downloadRatingReportPdf(reportId: Int) {
    val method = (dialogState.value as? CreditRatingDialogState.ReadyState)?.reportCost?.paymentsMethods?.firstOrNull()
    dialogState.value = CreditRatingDialogState.LoadingState
    creditRatingRepository.openScreenWithArgs(method ?: "free", reportId).fold(
        { dialogState.value = CreditRatingDialogState.ErrorState },
        {
            dialogState.value = CreditRatingDialogState.IdleState
            getRatingReportPdf(reportId, isPurchased = true)
        }
    )
}
