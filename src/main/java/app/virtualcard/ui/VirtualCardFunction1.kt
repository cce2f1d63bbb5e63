/*
 * Runs one of two callbacks chosen by type. Type 0 calls navigateFromError on the error screen for
 * a back-press callback. Any other value puts the credit rating dialog into its error state.
 */
package app.virtualcard.ui

import androidx.activity.OnBackPressedCallback
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment

class VirtualCardFunction1(val type: Int, val target: Any): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // type selects which of the merged callbacks runs
        when (type) {
            0 -> (target as VirtualCardErrorFragment).apply {
                // Both target and p1 are cast without checks, so a mismatched pair throws
                // ClassCastException.
                val it = p1 as OnBackPressedCallback
                navigateFromError()
            }
            else -> (target as CreditRatingViewModel).apply {
                val it = p1 as ErrorReason
                dialogState.value = CreditRatingDialogState.ErrorState
            }
        }
    }
}
