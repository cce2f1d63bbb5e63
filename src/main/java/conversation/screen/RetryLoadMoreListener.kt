/*
 * On a retry, requests more messages from view.a only when a conversation exists and its l list
 * holds at least 100 entries, using the f member of the first entry as the page.
 */
package conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class RetryLoadMoreListener(private val view: ConversationScreenView) : () -> Unit {
    override fun invoke() {
        val conversation = view.a.conversationState.conversation
        if (conversation != null) {
            val messages = conversation.l
            if (messages.size >= 100) {
                val page = messages.first().f
                view.a.onLoadMore(page)
            }
        }
    }
}
