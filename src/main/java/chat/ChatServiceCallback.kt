package chat

import app.message.TextMessage
import app.message2.DialogState
import app.message2.FileMessage
import app.message2.HoldMessage
import app.message2.TypingMessage
import chat.service.ServiceCallback
import model.LtTextMessage

/**
 * The listener notification/NotificationServiceManager.saveAndBind puts in the notification receiver's slot for a
 * session: the queue's text messages and the receiver's errors go on to the session's ChatMessageListener (a text
 * message carries no id here); file, hold, typing and dialog-state notifications are not shown by the session.
 */
internal class ChatServiceCallback(session: ChatSession) : ServiceCallback {

    private val listener = ChatMessageListener(session)

    override fun onQueueTextMessage(message: TextMessage) {
        listener.onTextMessage(LtTextMessage(message.text, null))
    }

    override fun onError(message: String) {
        listener.onError(message)
    }

    override fun onFileMessage(message: FileMessage) {
    }

    override fun onHoldMessage(message: HoldMessage) {
    }

    override fun onTypingMessage(message: TypingMessage) {
    }

    override fun onDialogStateUpdated(state: DialogState) {
    }
}
