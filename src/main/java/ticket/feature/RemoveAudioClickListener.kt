/*
 * On click, gives haptic feedback on the remove-pending-audio button and sends the remove-audio
 * screen event.
 */
package ticket.feature

import android.view.View
import haptics.HapticHelper

class RemoveAudioClickListener(val fragment: TicketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val ticketFragment = fragment
        HapticHelper.performHaptic(ticketFragment.binding.removePendingAudioButton)
        ticketFragment.sendEvent(ScreenEvent.RemoveAudio)
    }
}
