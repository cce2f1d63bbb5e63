package app.messagelog.render

import zendesk.conversationkit.android.model.MessageContent

/**
 * An action which handles an image's clicking
 */
internal class ImageClickAction(
    private val onImageClick: (String) -> Unit,
    private val image: MessageContent.Image
) : () -> Unit {
    override fun invoke() {
        // Passes image.c on every click, whatever the delivery status.
        onImageClick(image.c)
    }
}
