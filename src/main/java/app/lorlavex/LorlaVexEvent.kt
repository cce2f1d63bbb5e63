package app.lorlavex

import app.conversation.integration.ActivityEvent
import zendesk.conversationkit.android.ConnectionStatus
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * What the kit's store tells its listeners (LorlaVexEventListener): each kind carries what its
 * handlers read.
 */
sealed class LorlaVexEvent {
    data class ConnectionStatusChangedEvent(val status: ConnectionStatus) : LorlaVexEvent()
    data class ConversationCreatedEvent(val conversation: Conversation) : LorlaVexEvent()
    data class ConversationAddedEvent(val conversation: Conversation) : LorlaVexEvent()
    data class ConversationRemovedEvent(val conversationId: String) : LorlaVexEvent()
    data class ConversationReadEvent(val conversationId: String) : LorlaVexEvent()
    data class ConversationIdEvent(val conversationId: String) : LorlaVexEvent()
    data class ConversationStorageEvent(val conversationId: String, val conversation: Conversation) : LorlaVexEvent()
    data class ConversationSettingsEvent(val settings: Any?) : LorlaVexEvent()
    data class ConversationStatusEvent(val status: Result<Unit>) : LorlaVexEvent()
    data class ConversationFailedEvent(val cause: Throwable) : LorlaVexEvent()
    data class ConversationErrorEvent(val cause: Throwable) : LorlaVexEvent()
    internal data class ConversationActivityEvent(val activity: ActivityEvent) : LorlaVexEvent()
    internal data class ActivityEventReceived(val activityEvent: ActivityEvent) : LorlaVexEvent()
    data class MessageEvent(val conversationId: String, val message: Message) : LorlaVexEvent()
    data class MessageReceivedEvent(val conversationId: String, val message: Message) : LorlaVexEvent()
    data class MessageUpdatedEvent(val conversationId: String, val message: Message) : LorlaVexEvent()
    data class MessagesLoadedEvent(val messages: List<Message>, val conversationId: String) : LorlaVexEvent()
    data class UserEvent(val user: User) : LorlaVexEvent()
    data class UserCreated(val user: User) : LorlaVexEvent()
    object TypingEvent : LorlaVexEvent()
    object ConnectionEvent : LorlaVexEvent()
    object IgnoredEvent : LorlaVexEvent()
}
