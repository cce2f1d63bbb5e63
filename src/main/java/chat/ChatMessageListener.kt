/*
 * Receives service callbacks for one chat and turns each incoming text into an INCOMING_MESSAGE
 * ChatMessage. That message is appended to the session's shared list, and the whole list then goes
 * to the workflow listener. Errors reach that listener only as a receive-text error, while
 * dialog-state, file, hold and typing events are ignored.
 */
package chat

import C9.f_2
import callback.ServiceCallback
import chatapi.ChatErrorType
import chatapi.ChatMessage
import chatapi.MessageDirection
import model.LtDialogState
import model.LtFileMessage
import model.LtHoldMessage
import model.LtTextMessage
import model.LtTypingMessage
import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.CancellableContinuation as m_2

/**
 * chatSession is cast to ChatSession for text and errors. c resumes it when it is an m_2, and
 * otherwise reports the failure as onError does.
 */
internal class ChatMessageListener(
    private val chatSession: Any
) : ServiceCallback, f_2 {

    override fun onDialogState(lTDialogState: LtDialogState) {
    }

    override fun onTextMessage(lTTextMessage: LtTextMessage) {
        // The timestamp comes from the local clock when this callback runs.
        val message = ChatMessage(
            MessageDirection.INCOMING_MESSAGE,
            lTTextMessage.text,
            lTTextMessage.id,
            LocalDateTime.now()
        )
        (chatSession as ChatSession).messages.add(message)
        // The full accumulated list is passed, so the listener sees earlier and restored messages
        // along with this one.
        chatSession.workflowListener?.onMessages(chatSession.messages)
    }

    /**
     * The error text is dropped, and the listener gets only the error type.
     */
    override fun onError(error: String) {
        (chatSession as ChatSession).workflowListener?.onError(
            ChatErrorType.RECEIVE_TEXT_MESSAGE_ERROR
        )
    }

    override fun c(exception: Exception) {
        if (chatSession is m_2<*>) chatSession.resumeWith(Result.failure(exception)) else onError(exception.toString())
    }

    override fun onFileMessage(lTFileMessage: LtFileMessage) {
    }

    override fun onHoldMessage(lTHoldMessage: LtHoldMessage) {
    }

    override fun onTypingMessage(lTTypingMessage: LtTypingMessage) {
    }
}
