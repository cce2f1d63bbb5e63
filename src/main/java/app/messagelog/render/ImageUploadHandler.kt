/*
 * Passes the tapped uri to handleUrl as an IMAGE action only when the message is SENT; taps for
 * any other status are dropped.
 */
package app.messagelog.render

import app.action.ActionType
import app.chat.model.ChatItem
import app.conversation.UrlHandler
import app.conversation.integration.DeliveryStatus

class ImageUploadHandler(
    private val message: ChatItem.MessageContainer,
    private val actionHandler: UrlHandler
) : (String) -> Unit {
    override fun invoke(uri: String) {
        if (message.status == DeliveryStatus.SENT) {
            actionHandler.handleUrl(uri, ActionType.IMAGE)
        }
    }
}
