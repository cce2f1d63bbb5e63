package conversation.screen

import app.action.ActionType
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/**
 * The conversation screen's coordinator: ConversationActivityLinkHandler hands it each url the user taps, which
 * HandleUriAction opens through the screen's callback.
 */
class ConversationScreenCoordinator {
    fun handleUrl(url: String, source: ActionType, onOpen: ConversationActivity.UriCallback) {
        HandleUriAction(url, onOpen, source)()
    }
}
