package events;

/** A text the queue sent the visitor (app/message2/MessageHandler's receiveQueueTextMessage handler): sender, id and text. */
public final class ReceiveQueueTextEvent {
    public String sender;
    public String id;
    public String text;
}
