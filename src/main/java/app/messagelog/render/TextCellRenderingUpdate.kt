/*
 * Rebuilds a text cell rendering from one message. TextStateUpdate derives the text, colors and
 * bubble from the incoming state. Three callbacks are then attached: message taps go to onClick,
 * link taps go to onTextClick, and action buttons go to the UrlHandler.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import app.conversation.UrlHandler
import app.quickreply.render.TextLinkListener
import textcell.TextCellRendering
import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellRenderingUpdate(
    private val message: ChatItem.MessageContainer,
    private val textView: TextCellView,
    private val bubbleColor: Int?,
    private val statusColor: Int,
    private val linkColor: Int?,
    private val linkTint: Int?,
    private val onClick: (ChatItem.MessageContainer) -> Unit,
    private val onTextClick: TextLinkListener,
    private val actionHandler: UrlHandler,
) : (TextCellRendering) -> TextCellRendering {
    override fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
        return textCellRendering.toBuilder().apply {
            state = TextStateUpdate(
                message = message,
                textView = textView,
                bubbleColor = bubbleColor,
                statusColor = statusColor,
                linkColor = linkColor,
                linkTint = linkTint
            )(state)
            // TextClickHandler drops the tapped string, so onClick always receives this message.
            onMessageClicked = TextClickHandler(message, onClick)
            onUrlClicked = TextLinkClickHandler(onTextClick)
            // Action buttons pass through dispatchActionType with no delivery status check.
            onActionButtonClicked = ActionButtonHandler(actionHandler)
        }.build()
    }
}
