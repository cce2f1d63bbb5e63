// Stands in for zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView of the Zendesk
// SDK v2 (messaging-android, not served), against the in-tree copy's list: a RecyclerView (found by its id through the
// kit's RecyclerViewProvider) whose ConversationsListAdapter draws each conversation in a ConversationCellView and the
// load-more row in a LoadMoreView; render() takes the list's rendering, hands its clicks to the adapter and submits its
// conversations, and the kit's ConversationsScrollListener tells the rendering when the last row shows. Under the R8
// names the kit's files read: d the rendering, c_5 the layout manager, state the scroll state.
package zendesk.messaging.android.internal.conversationslistscreen.list

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import conversations.list.ConversationDiffCallback
import conversations.list.ConversationsListAdapter
import conversations.list.ConversationsListRendering
import conversations.list.ConversationsScrollListener
import conversations.list.RecyclerViewProvider
import java.util.concurrent.atomic.AtomicInteger
import ru.briverio.lorvarix.R

class ConversationsListView(context: Context) : FrameLayout(context) {

    var d = ConversationsListRendering()
        private set

    val c_5 = LinearLayoutManager(context)

    val state = AtomicInteger(RecyclerView.SCROLL_STATE_IDLE)

    private val adapter = ConversationsListAdapter(ConversationDiffCallback)

    private val recyclerView by lazy(RecyclerViewProvider(this))

    init {
        addView(RecyclerView(context).apply { id = R.id.conversations_list_recycler })
        recyclerView?.let {
            it.layoutManager = c_5
            it.adapter = adapter
            it.addOnScrollListener(ConversationsScrollListener(this))
        }
    }

    fun render(renderingUpdate: (ConversationsListRendering) -> ConversationsListRendering) {
        d = renderingUpdate(d)
        adapter.onConversationClick = d.onConversationClick
        adapter.onLoadMoreClick = d.onLoadMoreClick
        adapter.submitList(d.state.conversations)
    }
}
