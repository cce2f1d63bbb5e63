package chat.service;

import app.message.TextMessage;
import app.message2.DialogState;
import app.message2.FileMessage;
import app.message2.HoldMessage;
import app.message2.TypingMessage;

/** Listener of the visitor chat's notifications, as NotificationVisitorReceiver dispatches them. */
public interface ServiceCallback {
    void onFileMessage(FileMessage message);

    void onHoldMessage(HoldMessage message);

    void onTypingMessage(TypingMessage message);

    void onDialogStateUpdated(DialogState state);

    void onQueueTextMessage(TextMessage message);

    void onError(String message);
}
