/*
 * Scrolls the message log to its last item. It does nothing when the RecyclerView has no adapter
 * or its layout manager is not a LinearLayoutManager.
 */
package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * An action which attempts to scroll the [messageLogView] to the bottom
 */
class ScrollToBottomAction(
    private val recyclerView: RecyclerView,
    private val messageLogView: MessageLogView
) : () -> Unit {
    /**
     * The target is the last adapter position, itemCount - 1; with 10 items it is 9.
     */
    override fun invoke() {
        recyclerView.adapter?.let { adapter ->
            val target = adapter.itemCount - 1
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                layoutManager.A0(target)
                // After the direct call on the layout manager, a ScrollToPositionRunnable for the
                // same target is posted to the view.
                messageLogView.run {
                    post(
                        ScrollToPositionRunnable(
                            layoutManager,
                            target,
                            this
                        )
                    )
                }
            }
        }
    }
}
