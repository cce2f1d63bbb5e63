/*
 * Checks a URL for a tel: or mailto: prefix and then invokes the stored UriCallback with no
 * arguments.
 */
package conversation.screen

import app.action.ActionType
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

class HandleUriAction(
    private val url: String,
    private val handler: ConversationActivity.UriCallback,
    private val urlSource: ActionType
) {

    operator fun invoke() {
        // startsWith is case-sensitive, so a URL such as TEL:5 falls through to the else branch.
        when {
            url.startsWith("tel:") -> {
                handler.invoke()
            }

            url.startsWith("mailto:") -> {
                handler.invoke()
            }

            else -> {
                handler.invoke()
            }
        }
    }
}
