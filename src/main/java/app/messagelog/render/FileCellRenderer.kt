/*
 * Picks the colors for a file message cell from its direction and delivery status. It passes them
 * to FileCellUpdate to rebuild the cell state and attaches a FileClickAction that reports the
 * file's d value on tap. Non-null background and outbound colors from the caller take the place of
 * the theme colors.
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

internal class FileCellRenderer(
    private val backgroundColor: Int?,
    private val view: FileCellView,
    private val message: ChatItem.MessageContainer,
    private val outboundColor: Int?,
    private val file: MessageContent.File,
    private val onFileClick: (String) -> Unit
) : (FileRendering) -> FileRendering {
    override fun invoke(fileRendering: FileRendering): FileRendering {
        // A null backgroundColor falls back to the theme receive color, and the result also
        // becomes FileCellUpdate's default color.
        val cellBackgroundColor = backgroundColor
            ?: ColorUtils.getColor(R.color.zma_chat_item_message_receive, view.context)

        // Inbound files always get the inbound background as tint, whatever their status.
        val tintColor = if (message.direction == MessageDirection.INBOUND) {
            ColorUtils.getColor(R.color.zma_chat_item_message_background_inbound, view.context)
        } else {
            val outboundColorInternal = outboundColor
            // Only a sent outbound message gets the full outbound color; pending and failed ones
            // fall through to the half-alpha branch.
            if (message.direction == MessageDirection.OUTBOUND && message.status == DeliveryStatus.SENT) {
                outboundColorInternal ?: ColorUtils.getColor(
                    R.color.zma_chat_item_message_send,
                    view.context
                )
            } else {
                // messages not yet sent use the outbound color at half its alpha
                val color = outboundColorInternal
                    ?: ColorUtils.getColor(R.color.zma_chat_item_message_send, view.context)
                // Example: alpha 255 times 0.5 is 127.5, which rounds to 128, while red, green and
                // blue stay unchanged.
                Color.argb(
                    (Color.alpha(color) * 0.5f).roundToInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            }
        }

        // The current state is handed to FileCellUpdate, which builds a fresh FileCellState from
        // the message instead of editing the old one.
        return fileRendering.toBuilder().apply {
            state = FileCellUpdate(file, tintColor, message, view, cellBackgroundColor)(state)
            onCellClicked = FileClickAction(onFileClick, file)
        }.build()
    }
}
