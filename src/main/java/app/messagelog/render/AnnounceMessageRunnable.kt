/*
 * Builds a localized announcement from a prefix string resource and a value read from the given
 * entry's message, then asks the view to speak it through accessibility services.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import zendesk.messaging.android.internal.R
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

internal class AnnounceMessageRunnable(
    private val messageLogView: MessageLogView,
    private val lastMessageEntry: ChatItem.MessageContainer,
) : Runnable {
    override fun run() {
        val view = messageLogView.a
        // The view from messageLogView.a supplies the context that resolves the string resource.
        view.announceForAccessibility(
            view.context.getString(
                R.string.zuia_message_log_last_message_content_description_prefix,
                lastMessageEntry.message.b.c,
            ),
        )
    }
}
