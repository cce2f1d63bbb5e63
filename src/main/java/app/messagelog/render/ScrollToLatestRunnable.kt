package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * Manages the scrolling of a RecyclerView in MessageLogView to the latest message and triggers
 * announcement for accessibility.
 */
internal class ScrollToLatestRunnable(
    private val messageLogView: MessageLogView,
) : Runnable {
    override fun run() {
        // This is -1 for an empty entry list.
        val lastIndex = messageLogView.c.styleState.messageLogEntryList.size - 1
        val recyclerView = messageLogView.a
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Scroll if the layout manager reports the last index or scrolling to the bottom is requested
        if (layoutManager?.b1() == lastIndex || messageLogView.c.styleState.shouldScrollToBottom) {
            messageLogView.d
                ?.apply {
                    A0(lastIndex)
                    // Posted rather than run now. ScrollToPositionRunnable does nothing if the
                    // item's view is not laid out yet.
                    messageLogView.post(ScrollToPositionRunnable(this, lastIndex, messageLogView))
                }
        }
        // Only message containers count, so a trailing item of another kind does not stop the
        // announcement.
        val lastEntry: ChatItem.MessageContainer? =
            messageLogView.c.styleState.messageLogEntryList
                .filterIsInstance<ChatItem.MessageContainer>()
                .lastOrNull()

        if (lastEntry != null && lastEntry.direction == MessageDirection.INBOUND && messageLogView.c.styleState.shouldAnnounceMessage) {
            // The fixed 1500 ms delay applies only when the last message is inbound and
            // shouldAnnounceMessage is set.
            recyclerView.postDelayed(AnnounceMessageRunnable(messageLogView, lastEntry), 1500)
        }
    }
}
