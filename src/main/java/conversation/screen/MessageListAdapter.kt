/*
 * Displays the chat item list in a RecyclerView by handing each item kind to its own adapter
 * delegate. The constructor registers five delegates in a fixed order under view types, and a
 * shared diff callback tells the adapter which old and new items are the same entry and whether
 * their contents changed. Delegates can be passed in; the defaults use MessageLogDefaults handlers
 * and an empty displayed-form map.
 */
package conversation.screen

import androidx.recyclerview.widget.DiffUtil
import collection.SparseArray2
import delegates.AdapterDelegate
import delegates.DelegatesManager
import delegates.DelegationAdapter
import zendesk.ui.android.conversation.form.DisplayedField
import app.conversation.NoOpUrlHandler
import app.messagelog.render.MessageLogDefaults
import app.quickreply.render.MessageContainerDelegate
import app.quickreply.render.MessageLoadMoreDelegate
import app.quickreply.render.MessagesDividerDelegate
import app.quickreply.render.QuickReplyDelegate
import app.quickreply.render.SystemMessageDelegate
import app.chat.model.ChatItem

internal class MessageListAdapter(
    val messageContainerAdapterDelegate: MessageContainerDelegate = MessageContainerDelegate(
        onFailedMessageClicked = MessageLogDefaults.onFailedMessageClicked,
        onUriClicked = NoOpUrlHandler,
        onFormCompleted = MessageLogDefaults.onFormCompleted,
        onFormFocusChangedListener = MessageLogDefaults.onFormFocusChanged,
        onFormDisplayedFieldsChanged = MessageLogDefaults.onFormDisplayedFieldsChanged,
        mapOfDisplayedForm = HashMap<String, DisplayedField>(),
    ),
    val messagesDividerAdapterDelegate: MessagesDividerDelegate = MessagesDividerDelegate(),
    val messageLoadMoreAdapterDelegate: MessageLoadMoreDelegate = MessageLoadMoreDelegate(),
    val quickReplyAdapterDelegate: QuickReplyDelegate = QuickReplyDelegate(
        onOptionSelected = MessageLogDefaults.onOptionSelected,
    ),
) : DelegationAdapter<ChatItem>(
    sDiffItemCallback,
    DelegatesManager<ChatItem>().apply {
        /**
         * Replaces any existing delegate registry with a fresh SparseArray2 before registering.
         */
        delegates = SparseArray2()
        for (
            delegate in arrayOf<AdapterDelegate<ChatItem>>(
                messageContainerAdapterDelegate,
                messagesDividerAdapterDelegate,
                SystemMessageDelegate(),
                messageLoadMoreAdapterDelegate,
                quickReplyAdapterDelegate,
            )
        ) {
            // Each delegate takes the first free view type, counting up from the current size
            var viewType = delegates.size()
            // If the map starts empty, size equals the number already added, so the five delegates
            // get view types 0 to 4 in array order; the loop only advances when that slot is
            // taken.
            while (delegates.get(viewType) != null) {
                viewType++
            }
            delegates.put(viewType, delegate)
        }
    },
) {

    class MessageDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
        /**
         * Identity is decided per kind, so two items of different kinds, or of a kind not listed
         * here, count as different items and are removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = when {
            oldItem is ChatItem.LoadMore && newItem is ChatItem.LoadMore ->
                oldItem.loadMoreId == newItem.loadMoreId
            oldItem is ChatItem.MessagesDivider && newItem is ChatItem.MessagesDivider ->
                oldItem.text == newItem.text
            oldItem is ChatItem.MessageContainer && newItem is ChatItem.MessageContainer ->
                oldItem.message.id == newItem.message.id
            // Quick replies are matched by their option list, so a changed list makes DiffUtil
            // treat it as a new item.
            oldItem is ChatItem.QuickReply && newItem is ChatItem.QuickReply ->
                oldItem.replies == newItem.replies
            oldItem is ChatItem.TypingIndicator && newItem is ChatItem.TypingIndicator ->
                oldItem.avatarUrl == newItem.avatarUrl
            else -> false
        }

        /**
         * Relies on ChatItem equality; DiffUtil calls this only for pairs areItemsTheSame
         * accepted, and false makes that row rebind.
         */
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * One stateless instance shared by every adapter created.
         */
        val sDiffItemCallback: MessageDiffCallback = MessageDiffCallback()
    }
}
