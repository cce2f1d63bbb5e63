/*
 * Asks view.a to load more only when the callback receives true and a conversation exists, passing
 * the f member of the first entry in the conversation's l list.
 */
package conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class LoadMoreListener(val view: ConversationScreenView) : (Boolean) -> Unit {

    override fun invoke(shouldLoadMore: Boolean) {
        val conversation = view.a.conversationState.conversation
        if (conversation != null && shouldLoadMore) {
            val page = conversation.l.first().f
            view.a.onLoadMore(page)
        }
    }
}
