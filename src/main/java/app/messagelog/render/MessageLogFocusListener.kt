package app.messagelog.render

import android.view.View
import android.view.ViewTreeObserver
import app.ui.RecyclerViewUtils
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * MessageLogFocusListener is a listener for view focus changes in the MessageLogView.
 *
 * @param messageLogView The MessageLogView whose focus flag is updated.
 */
internal class MessageLogFocusListener(private val messageLogView: MessageLogView) : ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Called when the focused view changes.
     * Sets the focus flag of the MessageLogView if a field is focused.
     * If no field is focused, resets the flag and runs a ScrollToBottomAction through RecyclerViewUtils.
     *
     * @param oldFocus The previously focused view.
     * @param newFocus The newly focused view.
     */
    override fun onGlobalFocusChanged(
        oldFocus: View?,
        newFocus: View?,
    ) {
        val recyclerView = messageLogView.a
        // Only the field edit text sets the flag. Focus moving to any other view, or to none,
        // clears it and schedules a scroll to the bottom after the next layout.
        if (newFocus?.id == zendesk.messaging.android.internal.R.id.field_edittext) {
            messageLogView.f = true
            recyclerView.t0()
        } else {
            messageLogView.f = false
            RecyclerViewUtils.runAfterLayout(recyclerView, ScrollToBottomAction(recyclerView, messageLogView))
        }
    }
}
