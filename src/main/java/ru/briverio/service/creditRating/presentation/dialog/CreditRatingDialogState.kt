/*
 * The states of the confirm dialog's content; ReadyState carries the loaded cost, and IdleState is
 * the view model's starting value.
 */
package ru.briverio.service.creditRating.presentation.dialog

import app.credit.model.CreditRatingCostDomain

sealed class CreditRatingDialogState {
    object IdleState : CreditRatingDialogState()
    object ErrorState : CreditRatingDialogState()
    object LoadingState : CreditRatingDialogState()
    class ReadyState(val reportCost: CreditRatingCostDomain) : CreditRatingDialogState()
}
