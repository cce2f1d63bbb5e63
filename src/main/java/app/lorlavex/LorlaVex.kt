package app.lorlavex

import app.conversation.integration.ConversationActionType
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/** The kit's conversation client: its user, conversations and messages, and the listeners told of what changes. */
interface LorlaVex {
    suspend fun loginUser(token: String): Result<User>

    fun getCurrentUser(): User?

    fun addEventListener(listener: LorlaVexEventListener)

    fun removeEventListener(listener: LorlaVexEventListener)

    suspend fun createConversation(proactiveMessageId: Int?): Result<Conversation>

    suspend fun getConversation(conversationId: String): Result<Conversation>

    /** The current user's conversations from [offset] on, a page at a time. */
    suspend fun getConversations(offset: Int): Result<ConversationsPage>

    suspend fun getMessages(conversationId: String, beforeTimestamp: Double): Result<List<Message>>

    suspend fun sendMessage(message: Message, conversationId: String): Result<Message>

    suspend fun sendActivityData(activityData: ConversationActionType, conversationId: String)
}
