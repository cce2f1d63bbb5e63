/*
 * Shows conversation entries as two kinds of row, conversation cells and a load-more row, and
 * diffs list updates with the given callback. View types are the ordinals of
 * ConversationsViewType, which onCreateViewHolder maps back to the enum. The click forwarders read
 * onConversationClick and onLoadMoreClick only when a click happens, so assigning these fields
 * after holders exist still takes effect.
 */
package conversations.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ConversationEntry
import app.chat.model.ConversationEntry.ConversationItem
import app.chat.model.ConversationEntry.LoadMore
import app.conversationlist.ConversationItemMapper
import app.conversationlist2.ConversationCellView
import zendesk.ui.android.common.loadmore.LoadMoreView

class ConversationsListAdapter(diffCallback: DiffUtil.ItemCallback<ConversationEntry>) :
    ListAdapter<ConversationEntry, BaseConversationViewHolder>(diffCallback) {

    var onConversationClick: (ConversationItem) -> Unit = ConversationItemClickHandler

    var onLoadMoreClick: (LoadMore) -> Unit = LoadMoreClickHandler

    /**
     * NO_POSITION (-1) is returned unchanged, and every other position maps its entry's subtype to
     * an ordinal; because this when has no else, ConversationEntry must have only these two
     * subtypes.
     */
    override fun getItemViewType(position: Int) = if (position == RecyclerView.NO_POSITION) {
        RecyclerView.NO_POSITION
    } else {
        when (getItem(position)) {
            is ConversationItem -> ConversationsViewType.CONVERSATION.ordinal
            is LoadMore -> ConversationsViewType.LOAD_MORE.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConversationViewHolder {
        // viewType indexes values() directly, so -1 or any number outside the enum throws
        // ArrayIndexOutOfBoundsException.
        return when (ConversationsViewType.values()[viewType]) {
            ConversationsViewType.CONVERSATION -> ConversationCellViewHolder(
                ConversationCellView(parent.context).apply {
                    // A new cell is bound once with no conversation item, before onBindViewHolder
                    // binds the real entry.
                    bind(
                        ConversationItemMapper.toListItem(
                            null,
                            parent,
                            CreateClickForwarder(this@ConversationsListAdapter)
                        )
                    )
                }
            )

            ConversationsViewType.LOAD_MORE -> LoadMoreViewHolder(
                loadMoreView = LoadMoreView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                },
                onRetryClicked = LoadMoreClickForwarder(this)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseConversationViewHolder, position: Int) {
        when (holder) {
            is ConversationCellViewHolder -> {
                // The cast holds while getItemViewType and onCreateViewHolder agree: a cell holder
                // exists only for CONVERSATION, and only a ConversationItem produces that view
                // type.
                val message = getItem(position) as ConversationItem
                val listItem = ConversationItemMapper.toListItem(
                    message,
                    holder.itemView,
                    BindClickForwarder(this)
                )

                holder.conversationCellView.bind(listItem)
            }

            is LoadMoreViewHolder -> {
                val loadMore = getItem(position) as LoadMore
                holder.loadMoreView.render(LoadMoreRenderer(holder, loadMore))
            }
        }
    }
}
