package app.conversationlist

import zendesk.conversationkit.android.model.Conversation

internal class CreateConversationSuspendLambda(private val repository: ConversationsListRepository) {
    suspend operator fun invoke(): Result<Conversation?> {
        // The Result from lorlaVex is returned unchanged, so callers handle failure
        // themselves.
        return repository.lorlaVex.createConversation(null)
    }
}
