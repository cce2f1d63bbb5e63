package events;

/** A file the queue sent the visitor (app/message2/MessageHandler's receiveQueueFileMessage handler): its sender and url. */
public final class ReceiveQueueFileEvent {
    public String sender;
    public String url;
}
