/*
 * Picks the tint for a file upload cell from its direction and delivery status and builds the new
 * state through FileUploadCellUpdate. A tap triggers onRetry only when the message failed, through
 * RetryOnFailureAction. Unlike the file cell, a failed non-inbound upload gets its own fixed color
 * here instead of the half-alpha outbound color.
 */
package app.messagelog.render

import android.graphics.Color
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.conversation.integration.DeliveryStatus
import colors.ColorUtils
import filecell.FileCellView
import filecell.FileRendering
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R

internal class FileUploadCellRenderer(
    private val backgroundColor: Int?,
    private val view: FileCellView,
    private val message: ChatItem.MessageContainer,
    private val outboundColor: Int?,
    private val upload: MessageContent.FileUpload,
    private val onRetry: (ChatItem.MessageContainer) -> Unit
) : (FileRendering) -> FileRendering {
    override fun invoke(fileRendering: FileRendering): FileRendering {
        val cellBackgroundColor = backgroundColor
            ?: ColorUtils.getColor(R.color.zma_chat_item_message_receive, view.context)

        // Inbound uploads use the inbound background tint whatever their status, so the failed
        // check below covers only non-inbound messages.
        val tintColor = if (message.direction == MessageDirection.INBOUND) {
            ColorUtils.getColor(R.color.zma_chat_item_message_background_inbound, view.context)
        } else {
            // Failed is checked first, so a failed upload never reaches the sent or half-alpha
            // branches.
            if (message.status == DeliveryStatus.FAILED) {
                ColorUtils.getColor(2131100595,
                    view.context)
            } else if (message.direction == MessageDirection.OUTBOUND && message.status == DeliveryStatus.SENT) {
                // A sent outbound upload uses the supplied outbound color, or the theme send color
                // when none was given.
                outboundColor
                        ?: ColorUtils.getColor(R.color.zma_chat_item_message_send,
                            view.context)
            } else {
                // uploads not yet sent use the outbound color at half its alpha
                val color = outboundColor
                        ?: ColorUtils.getColor(R.color.zma_chat_item_message_send,
                            view.context)
                // This branch is reached for statuses other than failed and sent, such as pending;
                // for example, alpha 200 halves to 100.
                Color.argb(
                    (Color.alpha(color) * 0.5f).roundToInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            }
        }

        return fileRendering.toBuilder().apply {
            state = FileUploadCellUpdate(upload, tintColor, message, view, cellBackgroundColor)(state)
            // The retry action reads the status only when tapped, and it uses the message captured
            // here.
            onCellClicked = RetryOnFailureAction(message, onRetry)
        }.build()
    }
}
