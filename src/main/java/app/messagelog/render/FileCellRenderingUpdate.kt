/*
 * Produces a media cell rendering for a file upload. It feeds the rendering's current state
 * through FileStateUpdate and attaches a FileClickHandler as the image click callback. onClick and
 * actionHandler are not called here; they are only captured for later taps.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import app.conversation.UrlHandler
import app.mediacell.CellView
import app.mediacell.MediaCellRendering
import zendesk.conversationkit.android.model.MessageContent

class FileCellRenderingUpdate(
    private val backgroundColor: Int?,
    private val view: CellView,
    private val message: ChatItem.MessageContainer,
    private val tint: Int?,
    private val file: MessageContent.FileUpload,
    private val onClick: (ChatItem.MessageContainer) -> Unit,
    private val actionHandler: UrlHandler
) : (MediaCellRendering) -> MediaCellRendering {
    override fun invoke(imageCellRendering: MediaCellRendering): MediaCellRendering =
        imageCellRendering.toBuilder().apply {
            // The builder's existing state is read before it is replaced, so the new state is
            // derived from the incoming one.
            state = FileStateUpdate(backgroundColor, view, message, tint, file)(state)
            onImageClicked = FileClickHandler(
                message,
                onClick, actionHandler, file
            )
        }.build()
}
