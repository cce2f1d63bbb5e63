package app.messagelog.render

import app.chat.model.ChatItem
import app.conversation.integration.DeliveryStatus

/**
 * An action which handles a file's retry action on failed status
 */
internal class RetryOnFailureAction(
    private val message: ChatItem.MessageContainer,
    private val onRetry: (ChatItem.MessageContainer) -> Unit,
) : () -> Unit {
    /**
     * Clicks do nothing unless the message captured at construction has FAILED status.
     */
    override fun invoke() {
        if (message.status == DeliveryStatus.FAILED) {
            onRetry(message)
        }
    }
}
