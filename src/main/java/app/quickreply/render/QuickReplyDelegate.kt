/*
 * Adapter delegate that turns quick-reply chat items into rows. It inflates the row layout, wraps
 * it in a holder that looks up the quick reply view once, and on each bind passes that view a
 * QuickReplyLambda built from the item, the holder and the reply callback.
 */
package app.quickreply.render

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatItem
import delegates.TypedAdapterDelegate
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.quickreply.QuickReplyView

class QuickReplyDelegate : TypedAdapterDelegate<ChatItem.QuickReply>() {

    /**
     * Must be assigned before the first bind; otherwise reading it in onBindItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onReplyActionSelected: (MessageAction.Reply) -> kotlin.Unit

    /**
     * Read each time a holder is created, so a later change reaches only holders made after it.
     */
    var styleResId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // 2131558911: quick reply item layout
        val view: View = LayoutInflater.from(parent.context)
            .inflate(2131558911, parent, false)
        return QuickReplyViewHolder(view, this.styleResId)
    }

    override fun isForItem(item: ChatItem, items: List<*>): Boolean {
        return item is ChatItem.QuickReply
    }

    override fun onBindItem(
        item: ChatItem.QuickReply,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>,
    ) {
        // The cast holds for holders made by onCreateViewHolder; any other holder type throws
        // ClassCastException.
        val quickReplyHolder = holder as QuickReplyViewHolder
        quickReplyHolder.quickReplyView.b(QuickReplyLambda(item, quickReplyHolder, this.onReplyActionSelected))
    }

    class QuickReplyViewHolder(itemView: View, val styleResId: Int?) :
        RecyclerView.ViewHolder(itemView) {

        // 2131364912: R.id.zma_quick_reply
        val quickReplyView: QuickReplyView = itemView.findViewById(2131364912)
    }
}
