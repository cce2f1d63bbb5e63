package conversations.list

import androidx.recyclerview.widget.RecyclerView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView

class ConversationsScrollListener(private val view: ConversationsListView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit.also {
        // Any move out of idle is recorded first, whatever newState is.
        view.state.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Returning to idle is taken from settling, or else from dragging.
                if (!view.state.compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState)) {
                    view.state.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                view.state.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
            }

            // Settling is taken only from dragging; from idle, the first line has already set it.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                view.state.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // When the last visible position equals the last index (9 for 10 entries), onEndReached
        // runs again on each scroll event while that holds. With no entries the target index is -1.
        val total = view.d.state.conversations.count()
        val last = view.c_5.findLastVisibleItemPosition()
        if (last == total - 1) {
            view.d.onEndReached.invoke()
        }
    }
}
