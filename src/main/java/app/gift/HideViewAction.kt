/*
 * A zero-argument function object that casts its fragment according to index: the gift sending
 * fragment for index 0, the transfer money details fragment for any other. It then calls
 * applyWindowInsetMargins(2) on the submit button or on the binding's root, and a fragment of the
 * other type throws ClassCastException.
 */
package app.gift

import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.gift.presentation.GiftSendingFragment
import app.transfer.ui2.TransferMoneyDetailsFragment

// Applies the window insets (type 2) to a view of the given fragment
class HideViewAction(val fragment: AnalyticsOpenFragment, val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val sendingFragment = fragment as GiftSendingFragment
                sendingFragment.binding.submitButton.applyWindowInsetMargins(2)
            }
            else -> {
                val detailsFragment = fragment as TransferMoneyDetailsFragment
                detailsFragment.binding.root.applyWindowInsetMargins(2)
            }
        }
        return Unit
    }
}
