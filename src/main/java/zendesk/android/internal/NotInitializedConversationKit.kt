// Stands in for zendesk.android.internal.NotInitializedConversationKit of the Zendesk SDK v2 (zendesk-android,
// not served), against the in-tree copy's LorlaVex: every call fails until Zendesk is initialized.
package zendesk.android.internal

import app.conversation.integration.ConversationActionType
import app.lorlavex.ConversationsPage
import app.lorlavex.LorlaVex
import app.lorlavex.LorlaVexEventListener
import app.lorlavex.Result
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

object NotInitializedConversationKit : LorlaVex {
    private fun failure() = Result.Failure(IllegalStateException("Zendesk is not initialized"))

    override suspend fun loginUser(token: String): Result<User> = failure()

    override fun getCurrentUser(): User? = null

    override fun addEventListener(listener: LorlaVexEventListener) = Unit

    override fun removeEventListener(listener: LorlaVexEventListener) = Unit

    override suspend fun createConversation(proactiveMessageId: Int?): Result<Conversation> = failure()

    override suspend fun getConversation(conversationId: String): Result<Conversation> = failure()

    override suspend fun getConversations(offset: Int): Result<ConversationsPage> = failure()

    override suspend fun getMessages(conversationId: String, beforeTimestamp: Double): Result<List<Message>> = failure()

    override suspend fun sendMessage(message: Message, conversationId: String): Result<Message> = failure()

    override suspend fun sendActivityData(activityData: ConversationActionType, conversationId: String) = Unit
}
