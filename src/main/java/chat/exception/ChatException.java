package chat.exception;

/** A failure while handing a chat notification to its listener (NotificationVisitorReceiver reports its message). */
public class ChatException extends RuntimeException {
    public ChatException(String message) {
        super(message);
    }
}
