/*
 * Builds the FileCellState for a file upload from the upload's own c and d fields, the tint chosen
 * by FileUploadCellRenderer, and a status color picked by direction and delivery status. The
 * incoming state is ignored, and the corner radius comes from cellBorderRadius using the message's
 * shape and direction.
 */
package app.messagelog.render

import android.graphics.Color
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.conversation.integration.DeliveryStatus
import colors.ColorUtils
import filecell.FileCellState
import filecell.FileCellView
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R

/**
 * A function which updates a [FileCellState] with the given configuration
 */
internal class FileUploadCellUpdate(
    private val upload: MessageContent.FileUpload,
    private val tintColor: Int,
    private val message: ChatItem.MessageContainer,
    private val view: FileCellView,
    private val defaultColor: Int
) : (FileCellState) -> FileCellState {
    override fun invoke(state: FileCellState): FileCellState {
        // Name and content type come straight from the upload, with no URL parsing as in the file
        // and image cells.
        val fileName = upload.c
        val contentType = upload.d
        // Inbound messages get the inbound avatar background as status color, whatever their
        // status.
        val statusColor = if (message.direction == MessageDirection.INBOUND) {
            ColorUtils.getColor(R.color.zma_chat_item_message_avatar_background_inbound,
                view.context)
        } else {
            message.status.let { deliveryStatus ->
                when (deliveryStatus) {
                    // pending uploads use the default color at half its alpha
                    DeliveryStatus.PENDING -> Color.argb(
                        (Color.alpha(defaultColor) * 0.5f).roundToInt(),
                        Color.red(defaultColor),
                        Color.green(defaultColor),
                        Color.blue(defaultColor)
                    )
                    // Here defaultColor is the cell background resolved by the renderer, so a sent
                    // upload's status color matches its cell.
                    DeliveryStatus.SENT -> defaultColor
                    // A failed upload uses this fixed color at full alpha, whereas the file and
                    // image cells halve their failed color.
                    DeliveryStatus.FAILED -> ColorUtils.getColor(2131100584,
                        view.context)
                }
            }
        }

        val borderRadius = cellBorderRadius(message.shape, message.direction)

        // The tint fills both color slots that follow the content type.
        return FileCellState(
            fileName,
            contentType,
            tintColor,
            tintColor,
            statusColor,
            borderRadius
        )
    }
}
