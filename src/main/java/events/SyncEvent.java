package events;

/** The operator is typing (app/message2/MessageHandler's receiveTypingMessage handler); it carries nothing. */
public final class SyncEvent {
}
