/*
 * Copies a media cell state with values taken from one image message: its c value parsed as the
 * image URI, its b value as MIME type and its e value as file name. The caller's colors and size
 * are added as given.
 */
package app.messagelog.render

import android.net.Uri
import android.view.ViewGroup
import app.chat.model.ChatItem
import app.mediacell.CellView
import app.mediacell.MediaCellState
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R

class ImageStateUpdate(
    private val image: MessageContent.Image,
    private val container: ViewGroup,
    private val message: ChatItem.MessageContainer,
    private val view: CellView,
    private val fillColor: Int,
    private val strokeColor: Int,
    private val width: Int?,
    private val height: Int?
) : (MediaCellState) -> MediaCellState {
    override fun invoke(state: MediaCellState): MediaCellState = state.copy(
        imageUri = Uri.parse(image.c),
        thumbnailUri = image.d?.let { Uri.parse(it) },
        fileName = image.e,
        mimeType = image.b,
        contentDescription = container.context.getString(R.string.zuia_label_image_button),
        bubbleShape = getBubbleShape(message.shape, message.direction),
        messageActionButtons = getMessageActionItems(message, view.context),
        fillColor = fillColor,
        strokeColor = strokeColor,
        width = width,
        height = height
    )
}
