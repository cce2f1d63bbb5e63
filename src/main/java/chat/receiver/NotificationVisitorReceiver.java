/*
 * Broadcast receiver that turns chat service intents into ServiceCallback calls. onReceive reads a
 * command string and a Serializable payload from two intent extras, and dispatchCommand casts the
 * payload to the type that command expects and calls the matching method. The listener field must
 * be set before broadcasts arrive, because dispatch and error reporting both use it. A
 * ChatException thrown during dispatch goes to the listener's onError with the exception message.
 */
package chat.receiver;

import chat.exception.ChatException;
import app.message2.DialogState;
import app.message2.FileMessage;
import app.message2.HoldMessage;
import app.message.TextMessage;
import app.message2.TypingMessage;
import chat.service.ServiceCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class NotificationVisitorReceiver extends BroadcastReceiver {

    public ServiceCallback listener;

    public final void dispatchCommand(String action, Serializable param) {
        ServiceCallback listener = this.listener;
        // Unknown commands match no case and are ignored; "receiveTextMessage" only writes a log
        // line and calls nothing on the listener.
        switch (action) {
            case "receiveFileMessage":
                listener.onFileMessage((FileMessage) param);
                break;

            case "receiveHoldMessage":
                listener.onHoldMessage((HoldMessage) param);
                break;

            case "receiveTypingMessage":
                listener.onTypingMessage((TypingMessage) param);
                break;

            case "updateDialogState":
                Log.d("close", "NotificationVisitorReceiver ");

                listener.onDialogStateUpdated((DialogState) param);
                break;

            case "receiveTextMessage":
                Log.d("tag", "receive text message");
                break;

            case "receiveQueueTextMessage":
                listener.onQueueTextMessage((TextMessage) param);
                break;
        }
    }

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {

        String action = intent.getStringExtra("sdk.service.NotificationVisitorReciever.Command");
        Serializable param =
                intent.getSerializableExtra("sdk.service.NotificationVisitorReciever.Param");

        Log.d("double", "Notification visitor receiver  action " + action + ", param " + param);

        // A missing command stops handling here, while a null payload with a known command is
        // still dispatched.
        if (action == null) {
            return;
        }

        try {
            dispatchCommand(action, param);
        } catch (ChatException e) {
            this.listener.onError(e.getMessage());
        }
    }
}
