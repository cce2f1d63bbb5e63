// Stands in for the initialized conversation kit of the Zendesk SDK v2 (zendesk-android, not served), against the
// in-tree copy's LorlaVex: each call runs the conversationkit core (ConversationKit) off the main thread. Once a
// message is sent, the conversation's messages not seen before (support's answers) go to the listeners as received;
// a message already seen is not sent again.
// The user's conversations are listed a page (PAGE_SIZE) at a time.
package zendesk.android.internal

import app.conversation.integration.ConversationActionType
import app.lorlavex.ConversationsPage
import app.lorlavex.LorlaVex
import app.lorlavex.LorlaVexEvent
import app.lorlavex.LorlaVexEventListener
import app.lorlavex.Result
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.User

class InitializedConversationKit(private val kit: ConversationKit) : LorlaVex {
    private val listeners = CopyOnWriteArrayList<LorlaVexEventListener>()
    private val seenMessageIds = mutableSetOf<String>()

    private suspend fun <T> io(block: () -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.Success(block())
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    private fun emit(event: LorlaVexEvent) = listeners.forEach { it.onEvent(event) }

    private fun seen(messages: List<Message>): List<Message> = synchronized(seenMessageIds) {
        messages.filter { seenMessageIds.add(it.a) }
    }

    override suspend fun loginUser(token: String): Result<User> =
        io { kit.loginUser(token) }.also { if (it is Result.Success) emit(LorlaVexEvent.UserEvent(it.value)) }

    override fun getCurrentUser(): User? = kit.currentUser

    override fun addEventListener(listener: LorlaVexEventListener) {
        listeners.add(listener)
    }

    override fun removeEventListener(listener: LorlaVexEventListener) {
        listeners.remove(listener)
    }

    override suspend fun createConversation(proactiveMessageId: Int?): Result<Conversation> =
        io { kit.conversation() }.also { if (it is Result.Success) seen(it.value.l) }

    override suspend fun getConversation(conversationId: String): Result<Conversation> =
        io { Conversation(conversationId, kit.messages(conversationId), kit.currentUser?.let { Participant(it.id) }) }
            .also { if (it is Result.Success) seen(it.value.l) }

    override suspend fun getConversations(offset: Int): Result<ConversationsPage> = io {
        val all = kit.conversations()
        ConversationsPage(all.drop(offset).take(PAGE_SIZE), all.size > offset + PAGE_SIZE)
    }

    override suspend fun getMessages(conversationId: String, beforeTimestamp: Double): Result<List<Message>> =
        io { kit.messages(conversationId).filter { it.e.atZone(ZoneId.systemDefault()).toEpochSecond() < beforeTimestamp } }

    override suspend fun sendMessage(message: Message, conversationId: String): Result<Message> {
        // A message the kit already holds (an answer it received) stays as it is and is not sent again.
        if (synchronized(seenMessageIds) { message.a in seenMessageIds }) return Result.Success(message)
        val text = (message.g as? MessageContent.Text)?.text
            ?: return Result.Failure(IllegalArgumentException("Only text messages can be sent"))
        val sent = io { kit.send(conversationId, text) }
        if (sent is Result.Success) {
            seen(listOf(sent.value))
            val all = io { kit.messages(conversationId) }
            if (all is Result.Success) {
                seen(all.value).forEach { emit(LorlaVexEvent.MessageReceivedEvent(conversationId, it)) }
            }
        }
        return sent
    }

    override suspend fun sendActivityData(activityData: ConversationActionType, conversationId: String) {
        io { kit.activity(conversationId, activityData.type) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
