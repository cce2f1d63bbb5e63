package inapp.action

import app.inapp.manager.ConversationScreenState
import logging.log

/**
 * In-app action for execute when user clicks on button with request push permission
 *
 */
class PushPermissionAction(val payload: String): InAppAction {

    /**
     * Request push permission
     */
    override fun perform(conversationScreenState: ConversationScreenState?): InAppActionResult {
        log(this, "In-app for push activation was clicked")
        // No redirect and always dismisses; the permission request is deferred until onCompleted
        // runs.
        return InAppActionResult("", payload, true, PushPermissionCompletion(conversationScreenState))
    }

    class PushPermissionCompletion(
        private val conversationScreenState: ConversationScreenState?,
    ) : () -> Unit {
        override fun invoke() {
            // With no screen state, completing does nothing and no permission is requested.
            conversationScreenState?.requestPushPermission()
        }
    }
}
