/*
 * Routes an authentication outcome. A success goes through the owner's static saveAndBind together
 * with the caller's callback, and an error message is forwarded unchanged to that callback.
 */
package notification;

import callback.ResultCallback;
import app.rpc.AuthenticationResult;
import chat.CallbackArg;

public final class ChatInitCallback implements ResultCallback {
    public final NotificationServiceManager owner;

    public final CallbackArg callback;

    public ChatInitCallback(NotificationServiceManager owner, CallbackArg callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not an AuthenticationResult throws ClassCastException here, before
        // saveAndBind is reached.
        AuthenticationResult r1 = (AuthenticationResult) result;
        NotificationServiceManager.saveAndBind(this.owner, r1, this.callback);
    }

    @Override
    public void onError(String message) {
        this.callback.onError(message);
    }
}
