/*
 * On click, sends the clear-text event, empties the input field and passes 0 to the message list's
 * k0 call.
 */
package ticket.feature

import android.view.View

class ClearTextClickListener(
    val fragment: TicketFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val ticketFragment = fragment
        ticketFragment.sendEvent(ScreenEvent.ClearText)
        ticketFragment.binding.inputField.setText(null)
        ticketFragment.binding.messageList.k0(0)
    }
}
