/*
 * Used when rows are bound; reads the adapter's onConversationClick at each call, so a handler
 * assigned later still receives clicks.
 */
package conversations.list

import app.chat.model.ConversationEntry.ConversationItem

class BindClickForwarder(private val adapter: ConversationsListAdapter) : (ConversationItem) -> Unit {
    override fun invoke(it: ConversationItem) = adapter.onConversationClick.invoke(it)
}
