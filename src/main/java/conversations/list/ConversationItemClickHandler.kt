/*
 * Default conversation-click handler that does nothing until the adapter's handler is replaced.
 */
package conversations.list

import app.chat.model.ConversationEntry.ConversationItem

object ConversationItemClickHandler : (ConversationItem) -> Unit {
    override fun invoke(it: ConversationItem) = Unit
}
