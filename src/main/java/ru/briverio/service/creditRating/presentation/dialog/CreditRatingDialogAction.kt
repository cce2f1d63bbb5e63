/*
 * These are the actions the confirm dialog sends; handleDialogAction maps them to the terms, cost
 * and report PDF loads.
 */
package ru.briverio.service.creditRating.presentation.dialog

sealed class CreditRatingDialogAction {
    object ConfirmAction : CreditRatingDialogAction()
    class SelectReportAction(val index: Int) : CreditRatingDialogAction()
    class RemoveReportAction(val index: Int) : CreditRatingDialogAction()
}
