/*
 * Predicate that is true when a conversation's a equals the stored conversation's a.
 */
package app.user.storage

import zendesk.conversationkit.android.model.Conversation

class MatchConversationByIdPredicate(val conversation: Conversation) : (Conversation) -> Boolean {
    override fun invoke(value: Conversation): Boolean {
        return value.a == conversation.a
    }
}
