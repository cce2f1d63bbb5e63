/*
 * Builds a file rendering that shows an image message. It resolves a background color and a fill
 * color from resources, the tint, and the message's direction and status. It then passes both
 * colors, with the image and message, to ImageCellUpdate and wraps the click callback in
 * ImageClickAction. Colors are read through the layout's context on every invoke.
 */
package app.messagelog.render

import android.graphics.Color
import android.widget.LinearLayout
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.conversation.integration.DeliveryStatus
import filecell.FileRendering
import colors.ColorUtils
import app.utils.MathUtils
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R

class FileRenderingUpdate(
    layout: LinearLayout,
    private val message: ChatItem.MessageContainer,
    private val tint: Int?,
    private val image: MessageContent.Image,
    private val onCellClicked: (String) -> Unit
) : (FileRendering) -> FileRendering {

    private val parentView = layout

    override fun invoke(fileRendering: FileRendering): FileRendering {
        val background =
            ColorUtils.getColor(R.color.zuia_file_cell_background, parentView.context)

        // Inbound messages always use the inbound text color. Sent outbound messages use tint, or
        // the outbound text color when tint is null. Every other case, such as pending or failed
        // outbound, takes that same base color with half the alpha: alpha 200 becomes 100, with
        // red, green and blue unchanged.
        val color =
            if (message.direction == MessageDirection.INBOUND) {
                ColorUtils.getColor(R.color.zuia_color_inbound_message_text, parentView.context)
            } else {
                if (message.direction == MessageDirection.OUTBOUND && message.status == DeliveryStatus.SENT) {
                    tint ?: ColorUtils.getColor(R.color.zuia_color_outbound_message_text, parentView.context)
                } else {
                    (tint ?: ColorUtils.getColor(
                        R.color.zuia_color_outbound_message_text,
                        parentView.context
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

        return fileRendering.toBuilder().apply {
            state = ImageCellUpdate(image, color, message, parentView, background)(state)
            onCellClicked = ImageClickAction(this@FileRenderingUpdate.onCellClicked, image)
        }.build()
    }

}
