/*
 * Click handler given to each cell when it is created; it reads the adapter's onConversationClick
 * at each call and passes the item on.
 */
package conversations.list

import app.chat.model.ConversationEntry.ConversationItem

class CreateClickForwarder(private val adapter: ConversationsListAdapter) : (ConversationItem) -> Unit {
    override fun invoke(it: ConversationItem) = adapter.onConversationClick.invoke(it)
}
