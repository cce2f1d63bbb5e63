/*
 * Each invoke asks lorlaVex again for the conversation whose id was fixed at construction and
 * returns its Result as is.
 */
package app.conversationlist

import zendesk.conversationkit.android.model.Conversation

internal class FetchConversationSuspendLambda(private val repository: ConversationsListRepository, private val conversationId: String) {
    suspend operator fun invoke(): Result<Conversation?> {
        return repository.lorlaVex.getConversation(id = conversationId)
    }
}
