package callback;

import model.LtDialogState;
import model.LtFileMessage;
import model.LtHoldMessage;
import model.LtTextMessage;
import model.LtTypingMessage;

/** Listener of the visitor chat's notifications in the SDK's own models (chat/ChatMessageListener implements it). */
public interface ServiceCallback {
    void onDialogState(LtDialogState lTDialogState);

    void onTextMessage(LtTextMessage lTTextMessage);

    void onError(String error);

    void onFileMessage(LtFileMessage lTFileMessage);

    void onHoldMessage(LtHoldMessage lTHoldMessage);

    void onTypingMessage(LtTypingMessage lTTypingMessage);
}
