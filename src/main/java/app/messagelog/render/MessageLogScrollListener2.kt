/*
 * Tracks whether the message log is being dragged or settling. While it is, each vertical scroll
 * distance is added into the MessageLogView, and the scroll-to-bottom button's visibility is
 * updated.
 */
package app.messagelog.render

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * A ScrollListener which tracks a [RecyclerView]'s scroll state
 */
internal class MessageLogScrollListener(
    private val messageLogView: MessageLogView
) : RecyclerView.OnScrollListener() {
    /**
     * The state is atomic so that each compare-and-set below changes it only from the expected
     * previous value.
     */
    private val scrollState: AtomicInteger = AtomicInteger(RecyclerView.SCROLL_STATE_IDLE)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Leaving idle is recorded at once; from other states only the transitions matched below
        // apply.
        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Settling and dragging both return to idle; at most one of the two sets can
                // succeed.
                if (!scrollState.compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState)) {
                    scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)

            RecyclerView.SCROLL_STATE_SETTLING -> scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scroll events that arrive while the tracked state is idle are ignored.
        if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
            messageLogView.run {
                // dy is negative for upward scrolls, and the listener receives true only when
                // logLayoutManager.W0() returns 0.
                logBottomReachedTimestamp.getAndAdd(dy)
                scrollToBottomVisibilityListener.onToggleScrollToBottomVisibility(logLayoutManager.W0() == 0)
            }
        }
    }
}
