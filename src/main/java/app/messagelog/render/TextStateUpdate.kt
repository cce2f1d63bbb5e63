/*
 * Derives a text cell state from one message: the text body, text color, status label color,
 * action items, bubble drawable and link colors. Colors come from resources through the text
 * view's context. The exception is the label for pending and sent outbound messages, which uses
 * the caller's statusColor.
 */
package app.messagelog.render

import android.graphics.Color
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.conversation.integration.DeliveryStatus
import colors.ColorUtils
import app.utils.MathUtils
import textcell.TextCellState
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R
import zendesk.ui.android.conversation.textcell.TextCellView

class TextStateUpdate(
    private val message: ChatItem.MessageContainer,
    private val textView: TextCellView,
    private val bubbleColor: Int?,
    private val statusColor: Int,
    private val linkColor: Int?,
    private val linkTint: Int?
) : (TextCellState) -> TextCellState {
    override fun invoke(state: TextCellState) = run {
        val chatMessage = message.message
        val messageStatus = message.status
        val direction = message.direction
        // A message whose g value is not MessageContent.Text, or whose text b is null, yields an
        // empty string instead of failing.
        val textContent =
            (chatMessage.g as? MessageContent.Text)?.b.orEmpty()

        // Direction is checked first, so an inbound message gets the inbound text color even if it
        // failed. Only failed outbound messages use the outbound label color.
        val textColor = when {
            direction == MessageDirection.INBOUND -> {
                ColorUtils.getColor(R.color.zuia_color_inbound_message_text, textView.context)
            }
            messageStatus == DeliveryStatus.FAILED -> {
                ColorUtils.getColor(R.color.zuia_color_outbound_message_label, textView.context)
            }
            else -> {
                // Pending or sent outbound text uses the outbound text resource.
                ColorUtils.getColor(
                    R.color.zuia_color_outbound_message_text,
                    textView.context
                )
            }
        }

        // Outbound labels follow delivery status. Pending shows statusColor at half alpha (alpha
        // 200 becomes 100), and sent shows statusColor itself. Failed uses the message-failed
        // color at full alpha, unlike the file cell, which halves it.
        val labelTextColor = when {
            direction == MessageDirection.INBOUND -> ColorUtils.getColor(
                R.color.zuia_color_inbound_message_label, textView.context
            )
            else -> when (messageStatus) {
                DeliveryStatus.PENDING -> statusColor.let {
                    Color.argb(
                        MathUtils.round(Color.alpha(it) * 0.5f),
                        Color.red(it),
                        Color.green(it),
                        Color.blue(it)
                    )
                }
                DeliveryStatus.SENT -> statusColor
                DeliveryStatus.FAILED -> ColorUtils.getColor(
                    R.color.zuia_color_message_failed, textView.context
                )
            }
        }

        // linkColor and linkTint are copied as given, null included; all other state fields keep
        // their incoming values.
        state.copy(
            messageText = textContent,
            messageActionItems = getMessageActionItems(message, textView.context),
            textColor = textColor,
            labelTextColor = labelTextColor,
            backgroundDrawable = getBubbleDrawableRes(message.shape, message.direction),
            linkTextColor = linkColor,
            linkTextColorTint = linkTint
        )
    }
}
