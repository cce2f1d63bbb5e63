/*
 * Renders each credit rating dialog state onto the confirm dialog's views, written as a
 * one-argument function so it can be passed wherever a state callback is expected. Loading and
 * Ready both fill the title from the same format string and differ only in the cost they pass.
 * Error adds a toast, and Idle changes only the progress views.
 */
package app.creditrating.dialog

import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showToast
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState.ErrorState
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState.IdleState
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState.LoadingState
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState.ReadyState

internal class ConfirmStateRenderer(private val receiver: CreditRatingConfirmDialog) :
    Function1<CreditRatingDialogState, Unit> {
    override fun invoke(p1: CreditRatingDialogState) {
        when (p1) {
            LoadingState -> {
                receiver.showLoading()
                // Before the cost is known, the title is filled with the literal "0", so the cost
                // slot reads as zero instead of staying empty.
                receiver.binding.titleText.text = receiver.getString(R.string.credit_rating_confirm_title, "0")
                receiver.binding.messageText.setViewVisibleOrHidden(true)
            }
            ErrorState -> {
                receiver.showLoading()
                receiver.requireActivity().showToast(receiver.getString(R.string.error_internet))
            }
            IdleState -> {
                receiver.binding.progressLayout.setViewVisibleOrHidden(false)
                receiver.binding.progressBar.showView()
            }
            is ReadyState -> {
                // The cost is turned into text with toString and fills the same slot. For example,
                // a cost of 150 replaces the "0" shown while loading.
                val reportCost = p1.reportCost.cost
                receiver.showLoading()
                receiver.binding.titleText.text = receiver.getString(R.string.credit_rating_confirm_title, reportCost.toString())
                receiver.binding.messageText.showView()
            }
        }
    }
}
