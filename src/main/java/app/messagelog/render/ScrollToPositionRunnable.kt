package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * Applies to the item at [position] an offset of the MessageLogView's measured height
 * minus the item's measured height.
 *
 * @param layoutManager The LinearLayoutManager of the RecyclerView.
 * @param position The position of the item in the RecyclerView.
 * @param messageLogView The MessageLogView which holds the RecyclerView.
 */
internal class ScrollToPositionRunnable(
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val messageLogView: MessageLogView,
) : Runnable {
    override fun run() {
        // If no view exists for the position, nothing is changed. For example, a log height of
        // 1600 and an item height of 400 give an offset of 1200.
        val view = layoutManager.t(position)
        if (view != null) {
            val offset = messageLogView.measuredHeight - view.measuredHeight
            layoutManager.q1(position, offset)
        }
    }
}
