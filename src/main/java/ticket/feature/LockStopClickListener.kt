/*
 * On click, gives haptic feedback on the lock-stop layout and sends the lock-stop screen event.
 */
package ticket.feature

import android.view.View
import haptics.HapticHelper

class LockStopClickListener(val fragment: TicketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val ticketFragment = fragment
        HapticHelper.performHaptic(ticketFragment.binding.lockStopLayout)
        ticketFragment.sendEvent(ScreenEvent.LockStop)
    }
}
