/*
 * Chooses the status text and icon shown under a message and packs them with the group-end flag
 * into a MessageReceipt. The label depends on direction, delivery status and whether the message
 * is at most one minute old by CurrentTimeProvider; the icon depends on delivery status alone.
 */
package conversation.screen

import app.chat.model.MessageDirection
import app.chat.model.MessageIcon
import app.chat.model.MessageReceipt
import app.conversation.integration.DeliveryStatus
import app.conversation.integration.MessageType
import app.ui.util.TimeUtils
import java.time.LocalDateTime
import zendesk.conversationkit.android.model.Message

/**
 * Formats the Message labels. This handles all combinations of DeliveryStatus and MessageDirection
 * in order to correctly populate Message labels
 */
internal class MessageLabelFormatter(
    private val labelProvider: LabelProvider,
    private val timestampFormatter: TimestampFormatter,
) {
    private val currentTimeProvider: () -> LocalDateTime = CurrentTimeProvider

    fun formatLabel(
        message: Message,
        direction: MessageDirection,
        isGroupEnd: Boolean,
    ): MessageReceipt {
        val timestamp = message.b()
        val status = message.c
        // Example: sent 45 s ago gives 45000 <= 60000, so true; 61 s ago gives 61000, so false. A
        // timestamp ahead of the clock gives a negative difference and also counts as just now.
        val isJustNow = TimeUtils.toMillis(currentTimeProvider.invoke()) -
            TimeUtils.toMillis(timestamp) <= 60000L
        val context = labelProvider.context
        val label = if (direction == MessageDirection.OUTBOUND) {
            // For outbound messages, pending and failed statuses win over recency, so a failed
            // message shows its retry label whatever its age.
            when {
                // "sending" label
                status == DeliveryStatus.PENDING -> context.getString(2132018914)
                // "tap to retry" label
                status == DeliveryStatus.FAILED -> context.getString(2132018917)
                // relative "sent" label
                isJustNow -> context.getString(2132018916)
                // label with the sent time
                else -> context.getString(
                    2132018915,
                    timestampFormatter.timeOnlyFormat.format(timestamp)
                )
            }
        } else when {
            // When inbound, only messages whose message.g.a is FORM or FORM_RESPONSE get a failure
            // label; any other failed inbound message falls through to the recency or time label.
            status == DeliveryStatus.FAILED &&
                (message.g.a == MessageType.FORM || message.g.a == MessageType.FORM_RESPONSE) -> {
                // form submission error label
                context.getString(2132018891)
            }
            // "just now" label
            isJustNow -> context.getString(2132018912)
            else -> timestampFormatter.timeOnlyFormat.format(timestamp)
        }

        // No else branch: as an expression this when must cover every DeliveryStatus, so a new
        // status will not compile until it gets an icon.
        val icon = when (status) {
            DeliveryStatus.PENDING -> MessageIcon.TAIL_SENDING
            DeliveryStatus.SENT -> MessageIcon.TAIL_SENT
            DeliveryStatus.FAILED -> MessageIcon.FAILED
        }

        return MessageReceipt(label, icon, isGroupEnd)
    }
}
