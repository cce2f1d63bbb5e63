package ticket.feature

import android.view.View
import app.dashboard2.perform

/**
 * Stops the running audio recording when the action circle is clicked.
 */
private class ActionCircleClickListener(private val fragment: TicketFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        // Clicks do nothing unless recording. While recording, the circle is updated first, then
        // Stop is sent.
        if(fragment.isRecording) {
            fragment.binding.actionCircle.perform()
            fragment.onEvent(Event.Stop)
            return
        }
    }
}
