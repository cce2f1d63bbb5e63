/*
 * Rebuilds a media cell rendering for an image message. ImageStateUpdate turns the current state
 * into one with the image's URIs, colors, size and action buttons. The image click and action
 * button callbacks are both bound to the same UrlHandler.
 */
package app.messagelog.render

import android.view.ViewGroup
import android.widget.LinearLayout
import app.chat.model.ChatItem
import app.conversation.UrlHandler
import app.mediacell.CellView
import app.mediacell.MediaCellRendering
import zendesk.conversationkit.android.model.MessageContent

class ImageCellRenderingUpdate(
    private val image: MessageContent.Image,
    layout: LinearLayout,
    private val message: ChatItem.MessageContainer,
    private val view: CellView,
    private val fillColor: Int,
    private val strokeColor: Int,
    private val width: Int?,
    private val height: Int?,
    private val actionHandler: UrlHandler
) : (MediaCellRendering) -> MediaCellRendering {

    /**
     * The layout is kept only as a ViewGroup, which is all ImageStateUpdate needs.
     */
    private val container: ViewGroup = layout

    override fun invoke(imageCellRendering: MediaCellRendering): MediaCellRendering =
        imageCellRendering.toBuilder().apply {
            state = ImageStateUpdate(
                image,
                container,
                message,
                view,
                fillColor,
                strokeColor,
                width,
                height
            )(state)
            // Image taps reach the handler only once the message is SENT, while action buttons are
            // forwarded regardless of status.
            onImageClicked = ImageUploadHandler(message, actionHandler)
            onActionButtonClicked = ActionUrlHandler(actionHandler)
        }.build()

}
