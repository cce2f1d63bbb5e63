/*
 * Click listener shared by two screens and chosen by id. Id 0 gives haptic feedback on the ticket
 * screen's attach button and sends the attach screen event. Any other id opens the billing
 * schedule download dialog with the payments schedule fragment's child fragment manager.
 */
package ticket.feature

import android.view.View
import androidx.fragment.app.Fragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment
import app.ui.components2.BillingScheduleDetailsDownloadDialog
import haptics.HapticHelper

class AttachOrDownloadClickListener(
    val id: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // The fragment must be a TicketFragment for id 0 and a
                // PaymentsScheduleContainerFragment for any other id, or the cast throws.
                val ticketFragment = fragment as TicketFragment
                HapticHelper.performHaptic(ticketFragment.binding.attachButton)
                ticketFragment.sendEvent(ScreenEvent.Attach)
            }

            else -> {
                val containerFragment = fragment as PaymentsScheduleContainerFragment
                BillingScheduleDetailsDownloadDialog().U0(
                    containerFragment.childFragmentManager, "BillingScheduleDetailsDownloadDialog"
                )
            }
        }
    }
}
