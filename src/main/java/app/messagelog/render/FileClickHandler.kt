/*
 * Handles taps on a file cell and ignores the passed string. A failed message goes back to
 * onClick. A sent message passes the file's b value to handleUrl with ActionType.IMAGE. A pending
 * message does nothing.
 */
package app.messagelog.render

import app.action.ActionType
import app.chat.model.ChatItem
import app.conversation.UrlHandler
import app.conversation.integration.DeliveryStatus
import zendesk.conversationkit.android.model.MessageContent

class FileClickHandler(
    private val message: ChatItem.MessageContainer,
    private val onClick: (ChatItem.MessageContainer) -> Unit,
    private val actionHandler: UrlHandler,
    private val file: MessageContent.FileUpload
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (message.status == DeliveryStatus.FAILED) {
            onClick(message)
        } else if (message.status == DeliveryStatus.SENT) {
            actionHandler.handleUrl(file.b, ActionType.IMAGE)
        }
    }

}
