package app.conversation2

import app.lorlavex.Result
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * What an action yielded, as the event mappers (StatusMapper, MessagesMapper, ...) read it.
 */
sealed class ActionResult {
    data class StatusState(val status: Result<Any?>) : ActionResult()
    data class ConversationResult(val result: Result<Conversation>) : ActionResult()
    data class ConversationState(val result: Result<Conversation>) : ActionResult()
    data class ConversationLoaded(val result: Result<Conversation>) : ActionResult()
    data class ConversationDataState(val result: Result<Conversation>) : ActionResult()
    data class ConversationStorageArgs(val id: String, val conversation: Conversation) : ActionResult()
    data class StringResult(val result: Result<String>) : ActionResult()
    data class MessagesState(val messages: Result<List<Message>>, val conversation: Conversation?, val id: String) :
        ActionResult()
    data class MessageState(val id: String, val message: Message, val conversation: Conversation?) : ActionResult()
    data class LoadedState(val value: Any?) : ActionResult()
    data class UserState(val user: User) : ActionResult()
}
