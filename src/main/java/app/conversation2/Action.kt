/*
 * Defines the closed set of actions that ActionHandler.handle and ActionProcessor.process take as
 * input. Because Action is sealed, its subclasses are fixed at compile time, so a when over them
 * can be exhaustive without an else branch. Most variants are data classes, which compare equal
 * when all their fields match, or singleton objects, which compare by identity. SendMessage and
 * PrepareMessage write the same kind of field equality by hand.
 */
package app.conversation2

import zendesk.conversationkit.android.ConnectionStatus
import app.conversation.integration.ActivityEvent
import app.conversation.integration.ConversationActionType
import app.conversation.integration.VisitType
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.User
import zendesk.conversationkit.android.model.UserMerge

sealed class Action {
    /**
     * The default lets CreateUser() be written without an id, and it then equals CreateUser(null).
     */
    data class CreateUser(val proactiveMessageId: Int? = null) : Action()
    data class LoginUser(val jwt: String) : Action()
    object ResetConversations : Action()
    /**
     * Unlike CreateUser, the proactive message id has no default here, so callers must pass it,
     * even when it is null.
     */
    data class CreateConversation(val proactiveMessageId: Int?) : Action()
    data class GetConversation(val conversationId: String) : Action()
    data class RefreshConversation(val conversationId: String) : Action()

    // Takes the conversation id first, but compares and prints the message first.
    class SendMessage(conversationId: String, message: Message) : Action() {
        val message: Message = message
        val conversationId: String = conversationId

        /**
         * Two SendMessage values are equal only when both the message and the conversation id
         * match; a PrepareMessage with the same fields is never equal, because the type check
         * fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendMessage) return false
            return message == other.message && conversationId == other.conversationId
        }

        /**
         * Hashes only the two fields compared in equals, so equal actions always hash alike; for
         * example, hashes 2 and 5 give 2 * 31 + 5 = 67, and Int overflow simply wraps.
         */
        override fun hashCode(): Int = message.hashCode() * 31 + conversationId.hashCode()

        override fun toString(): String = "SendMessage(message=$message, conversationId=$conversationId)"
    }

    data class LoadMoreMessages(val conversationId: String, val beforeTimestamp: Double) : Action()

    // Takes the conversation id first, but compares and prints the message first.
    class PrepareMessage(conversationId: String, message: Message) : Action() {
        val message: Message = message
        val conversationId: String = conversationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrepareMessage) return false
            return message == other.message && conversationId == other.conversationId
        }

        override fun hashCode(): Int = message.hashCode() * 31 + conversationId.hashCode()

        override fun toString(): String = "PrepareMessage(message=$message, conversationId=$conversationId)"
    }

    data class PreparePushToken(val pushToken: String) : Action()
    data class UpdatePushToken(val pushToken: String) : Action()
    data class UpdateAppUserLocale(val deviceLocale: String) : Action()
    data class SendActivityData(val activityData: ConversationActionType, val conversationId: String) : Action()
    data class GetConversations(val offset: Int) : Action()
    object ClearUserData : Action()
    object FetchState : Action()
    data class SetVisitType(val visitType: VisitType) : Action()
    data class AddProactiveMessage(val proactiveMessage: ProactiveMessage) : Action()
    data class GetProactiveMessage(val proactiveMessageId: Int) : Action()
    data class ClearProactiveMessage(val proactiveMessageId: Int) : Action()
    data class ProactiveMessageReferral(val conversationId: String, val proactiveMessageId: Int?) : Action()

    data class PersistedUserRetrieve(val user: User) : Action()
    data class ConversationAdded(val conversationId: String) : Action()
    data class ConversationRemoved(val conversationId: String) : Action()
    data class MessageReceived(val conversationId: String, val message: Message) : Action()
    /**
     * Internal, so code outside this module cannot construct this action.
     */
    internal data class ActivityEventReceived(val activityEvent: ActivityEvent) : Action()

    data class RealtimeConnectionStatusUpdate(val connectionStatus: ConnectionStatus) : Action()
    data class NetworkConnectionStatusUpdate(val connectionStatus: ConnectionStatus) : Action()
    object ConnectRealtime : Action()
    object DisconnectRealtime : Action()

    data class UserMergeReceived(val data: UserMerge) : Action()

    object Logout : Action()

    object ClearCache : Action()

}
