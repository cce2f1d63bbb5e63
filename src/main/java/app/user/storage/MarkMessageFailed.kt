/*
 * Maps a message to a copy with deliveryStatus FAILED when its a equals the a of the send
 * request's message; any other message is returned unchanged.
 */
package app.user.storage

import app.conversation.integration.DeliveryStatus
import app.conversation2.Action
import zendesk.conversationkit.android.model.Message

class MarkMessageFailed(
    val sendRequest: Action.SendMessage
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        if (message.a == sendRequest.message.a) {
            return message.a(deliveryStatus = DeliveryStatus.FAILED)
        } else {
            return message
        }

    }
}
