/*
 * The actions the fragment dispatches to the view model's handleAction; ItemClick carries whatever
 * the adapter reports, which is a report id.
 */
package ru.briverio.service.creditRating.presentation

sealed class CreditRatingAction {
    object Initialize : CreditRatingAction()
    object ReportLoad : CreditRatingAction()

    class ItemClick(val index: Int) : CreditRatingAction()

    object ReportClick : CreditRatingAction()
    object Refresh : CreditRatingAction()

    object RetryLoad : CreditRatingAction()
}
