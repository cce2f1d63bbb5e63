/*
 * Models every kind of row a chat list can show as one sealed hierarchy, so code that renders the
 * list can cover all cases in an exhaustive when. A row is one of these: a divider, a set of quick
 * replies, a load-more control, a typing indicator, or a message wrapped with its layout, delivery
 * status and optional receipt.
 */
package app.chat.model

import app.conversation.integration.DeliveryStatus
import java.util.UUID
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction

sealed class ChatItem {
    data class MessagesDivider(
            val id: String,
            val text: String,
            val type: MessageType
    ) : ChatItem()

    data class QuickReply(
            val id: String,
            val replies: List<MessageAction.Reply>
    ) : ChatItem()

    /**
     * When no id is passed, a new random UUID is used, so two rows built this way never compare
     * equal even if their other fields match.
     */
    data class LoadMore(
            val id: String = UUID.randomUUID().toString(),
            val failedRetryText: String? = null,
            val status: LoadMoreStatus
    ) : ChatItem()

    /**
     * Like LoadMore, this row gets a fresh random id unless the caller supplies one.
     */
    data class TypingIndicator(
            val id: String = UUID.randomUUID().toString(),
            val avatarUrl: String
    ) : ChatItem()

    data class MessageContainer(
            val id: String,
            val label: String?,
            val avatarUrl: String?,
            val direction: MessageDirection,
            val position: MessagePosition,
            val shape: GroupPosition,
            val size: MessageSize,
            val status: DeliveryStatus,
            val message: Message, val receipt: MessageReceipt?) : ChatItem()
}
