/*
 * Picks one of two click actions by kind: 0 sends a reopen event to a ticket fragment; any other
 * value hides a credit rating fragment's show-more view and refreshes it.
 */
package ticket.feature

import android.view.View
import androidx.fragment.app.Fragment
import ru.briverio.core.utils.setInvisible
import ru.briverio.service.creditRating.presentation.CreditRatingAction
import ru.briverio.service.creditRating.presentation.CreditRatingFragment

private class SwitchClickListener(private val kind: Int, private val host: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // The host must match kind, or this cast throws.
                val target = host as TicketFragment
                target.onEvent(Event.Reopen(3, null))
            }
            else -> {
                val target = host as CreditRatingFragment
                target.binding.showMoreRatingReportsMaterialTextView.setInvisible(true)
                target.viewModel.onAction(CreditRatingAction.Refresh)
            }
        }
    }
}
