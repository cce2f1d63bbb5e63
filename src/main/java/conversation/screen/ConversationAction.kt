/*
 * Defines the closed set of actions that the conversation screen view model takes through
 * dispatch. Actions without parameters are singletons. Actions that carry data are data classes,
 * so two instances with equal fields compare equal. Every data-carrying action names its
 * conversation by id. In LoadMoreMessages, a Double timestamp bounds the older messages to fetch.
 * In SendTextMessage, the payload and the metadata may both be null.
 */
package conversation.screen

import app.chat.model.ChatItem
import app.chat.model.UploadFile
import app.conversation.integration.ConversationActionType
import zendesk.conversationkit.android.model.Field

/**
 * The class is sealed, so a when over an action can be exhaustive without an else branch.
 */
internal sealed class ConversationAction {
    object ClearError : ConversationAction()

    object Dismiss : ConversationAction()

    object LoadHistory : ConversationAction()

    object Refresh : ConversationAction()

    /**
     * Load messages that happened prior to a given time
     */
    data class LoadMoreMessages(
        val conversationId: String,
        val beforeTimestamp: Double
    ) : ConversationAction()

    /**
     * Persist composer text of [conversationId]
     */
    data class PersistComposerText(
        val conversationId: String,
        val composerText: String
    ) : ConversationAction()

    /**
     * Resend failed message
     */
    data class ResendFailedMessage(
        val failedMessageContainer: ChatItem.MessageContainer,
        val conversationId: String
    ) : ConversationAction()

    /**
     *  Send form response
     */
    data class SendFormResponse(
        val fields: List<Field>,
        val formMessageContainer: ChatItem.MessageContainer,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Send message
     */
    data class SendTextMessage(
        val textMessage: String,
        val payload: String?,
        val metadata: Map<String, Any>?,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Send activity data
     */
    data class SendActivityData(
        val activityData: ConversationActionType,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Upload files
     */
    data class UploadFiles(val uploads: List<UploadFile>, val conversationId: String) : ConversationAction()

    object Reconnect : ConversationAction()
}
