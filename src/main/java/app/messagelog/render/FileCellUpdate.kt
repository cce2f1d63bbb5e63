package app.messagelog.render

import android.graphics.Color
import android.net.Uri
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
internal class FileCellUpdate(
    private val file: MessageContent.File,
    private val tintColor: Int,
    private val message: ChatItem.MessageContainer,
    private val view: FileCellView,
    private val defaultColor: Int
) : (FileCellState) -> FileCellState {
    /**
     * Builds a new state; the incoming state is not read.
     */
    override fun invoke(state: FileCellState): FileCellState {
        // attempt to parse out name from file URL
        val fileName = try {
            val fileUri = Uri.parse(file.d)
            // Prefers the "name" query parameter and falls back to the url's last segment when it is absent.
            fileUri.getQueryParameter("name") ?: file.d.substringAfterLast('/')
        } catch (e: NullPointerException) {
            // If parsing throws NullPointerException, the name still comes from the url's last segment.
            file.d.substringAfterLast('/')
        }

        // pending and failed messages use the color at half its alpha
        val statusColor = if (message.direction == MessageDirection.INBOUND) {
            // Inbound messages ignore delivery status.
            ColorUtils.getColor(R.color.zma_chat_item_message_avatar_background_inbound, view.context)
        } else {
            when (message.status) {
                // Keeps the RGB channels and rounds the halved alpha, e.g. 255 * 0.5 = 127.5
                // becomes 128.
                DeliveryStatus.PENDING -> Color.argb(
                    (Color.alpha(defaultColor) * 0.5f).roundToInt(),
                    Color.red(defaultColor),
                    Color.green(defaultColor),
                    Color.blue(defaultColor)
                )
                DeliveryStatus.SENT -> defaultColor
                DeliveryStatus.FAILED -> ColorUtils.getColor(
                    R.color.zma_chat_item_message_retry,
                    view.context
                ).let { retryColor ->
                    Color.argb(
                        (Color.alpha(retryColor) * 0.5f).roundToInt(),
                        Color.red(retryColor),
                        Color.green(retryColor),
                        Color.blue(retryColor)
                    )
                }
            }
        }

        // The corner radius depends on the message's shape within its group and on its direction.
        val borderRadius = cellBorderRadius(message.shape, message.direction)

        return FileCellState(
            fileName,
            file.f,
            tintColor,
            tintColor,
            statusColor,
            borderRadius
        )
    }
}
