/*
 * Turns a URL and payload into an action result with no completion callback.
 */
package inapp.action

import app.inapp.manager.ConversationScreenState

class RedirectUrlAction(val url: String, val payload: String) : InAppAction {
    override fun perform(conversationScreenState: ConversationScreenState?): InAppActionResult {
        // Dismisses if either string has non-blank text; both blank, such as spaces only, keeps it
        // shown.
        return InAppActionResult(url, payload, shouldDismiss = url.isNotBlank() || payload.isNotBlank(), onCompleted = null)
    }
}
