package notification;

import callback.ResultCallback;
import app.rpc.AuthenticationResult;
import chat.CallbackArg;

public final class ChatSessionCallback implements ResultCallback {
    public final NotificationServiceManager owner;

    public final CallbackArg callback;

    public ChatSessionCallback(NotificationServiceManager owner, CallbackArg callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * This behaves the same as ChatInitCallback. Success goes through the owner's saveAndBind, and
     * errors go straight to the callback.
     */
    @Override
    public void onResult(Object result) {
        AuthenticationResult r1 = (AuthenticationResult) result;
        NotificationServiceManager.saveAndBind(this.owner, r1, this.callback);
    }

    @Override
    public void onError(String message) {
        this.callback.onError(message);
    }
}
