/*
 * Each invoke requests conversations from lorlaVex with the limit fixed at construction and
 * returns its Result as is.
 */
package app.conversationlist

import zendesk.conversationkit.android.model.Conversation

internal class FetchConversationsSuspendLambda(private val repository: ConversationsListRepository, private val limit: Int) {
    suspend operator fun invoke(): Result<List<Conversation>?> {
        return repository.lorlaVex.getConversations(limit = limit)
    }
}
