package chat;

import callback.InitCallback;

import java.util.Map;

/**
 * What chat/ChatSession's start hands its init requests' callbacks (notification/ChatInitCallback, ChatSessionCallback): the session
 * and the visitor's details, which NotificationServiceManager.saveAndBind reads once the token is there, and onError
 * for a failed request.
 */
public abstract class CallbackArg implements InitCallback {
    public final ChatSession session;

    public final Map<String, String> params;

    public CallbackArg(ChatSession session, Map<String, String> params) {
        this.session = session;
        this.params = params;
    }
}
