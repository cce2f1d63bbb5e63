/*
 * Derives the media cell state for a file upload message. It picks a background (the caller's
 * value or a resource), a fill color and a stroke color from direction, delivery status and tint.
 * It then copies the incoming state with the file's b value parsed as both image and thumbnail
 * URI, the file's e value as the name, the overlay and progress flags, and the bubble shape.
 */
package app.messagelog.render

import android.graphics.Color
import android.net.Uri
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.conversation.integration.DeliveryStatus
import app.mediacell.CellView
import app.mediacell.MediaCellState
import colors.ColorUtils
import app.utils.MathUtils
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R

class FileStateUpdate(
    private val backgroundColor: Int?,
    private val view: CellView,
    private val message: ChatItem.MessageContainer,
    private val tint: Int?,
    private val file: MessageContent.FileUpload
) : (MediaCellState) -> MediaCellState {
    override fun invoke(state: MediaCellState) = run {
        // A non-null backgroundColor overrides the resource; the result also feeds the outbound
        // stroke color below.
        val background =
            backgroundColor ?: ColorUtils.getColor(R.color.zuia_file_cell_background, view.context)

        // Same fill rule as FileRenderingUpdate: inbound uses the inbound text color, sent
        // outbound uses tint or the outbound text color, and any other case halves that color's
        // alpha.
        val color =
            if (message.direction == MessageDirection.INBOUND) {
                ColorUtils.getColor(R.color.zuia_color_inbound_message_text, view.context)
            } else {
                if (message.direction == MessageDirection.OUTBOUND && message.status == DeliveryStatus.SENT) {
                    tint ?: ColorUtils.getColor(R.color.zuia_color_outbound_message_text, view.context)
                } else {
                    (tint ?: ColorUtils.getColor(
                        R.color.zuia_color_outbound_message_text,
                        view.context
                    )).let {
                        Color.argb(
                            MathUtils.round(Color.alpha(it) * 0.5f),
                            Color.red(it),
                            Color.green(it),
                            Color.blue(it)
                        )
                    }
                }
            }

        // Inbound files get the inbound label color. For outbound files, pending halves the
        // background's alpha (200 becomes 100), sent uses the background unchanged, and failed
        // uses the failed-file color at half alpha. This when is an expression, so a new
        // DeliveryStatus value needs its own branch here.
        val textColor =
            if (message.direction == MessageDirection.INBOUND) {
                ColorUtils.getColor(R.color.zuia_color_inbound_message_label, view.context)
            } else {
                when (message.status) {
                    DeliveryStatus.PENDING -> background
                        .let {
                            Color.argb(
                                MathUtils.round(Color.alpha(it) * 0.5f),
                                Color.red(it),
                                Color.green(it),
                                Color.blue(it)
                            )
                        }

                    DeliveryStatus.SENT -> background

                    DeliveryStatus.FAILED -> ColorUtils.getColor(
                        R.color.zuia_color_file_failed,
                        view.context
                    )
                        .let {
                            Color.argb(
                                MathUtils.round(Color.alpha(it) * 0.5f),
                                Color.red(it),
                                Color.green(it),
                                Color.blue(it)
                            )
                        }
                }
            }
        // The overlay shows only for FAILED and the progress indicator only for PENDING, so a sent
        // file shows neither. Fields not named in copy keep the incoming state's values.
        state.copy(
            imageUri = Uri.parse(file.b),
            thumbnailUri = Uri.parse(file.b),
            fileName = file.e,
            isOverlayVisible = message.status == DeliveryStatus.FAILED,
            isProgressVisible = message.status == DeliveryStatus.PENDING,
            fillColor = color,
            strokeColor = textColor,
            bubbleShape = getBubbleShape(message.shape, message.direction)
        )
    }
}
