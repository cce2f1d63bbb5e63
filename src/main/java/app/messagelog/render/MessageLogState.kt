/*
 * An immutable snapshot of the message log's content and style. It holds the entries, flags
 * requesting a scroll to the bottom or an announcement, and displayed form fields by key. The
 * colours stay null unless given.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import zendesk.ui.android.conversation.form.DisplayedField

internal data class MessageLogState(
    val messageLogEntryList: List<ChatItem> = emptyList(),
    val shouldScrollToBottom: Boolean = false,
    val mapOfDisplayedFields: Map<String, DisplayedField> = LinkedHashMap(),
    val shouldAnnounceMessage: Boolean = false,
    val outboundMessageColor: Int? = null,
    val actionColor: Int? = null,
    val onActionColor: Int? = null,
    val notifyColor: Int? = null,
    val iconColor: Int? = null,
    val outboundMessageTextColor: Int? = null,
)
