/*
 * Orders messages by createdAt, oldest first; compareValues sorts a null createdAt before any set
 * time.
 */
package app.conversationlist

import zendesk.conversationkit.android.model.Message

internal class ConversationMessageComparator : Comparator<Message> {

    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(o1.createdAt, o2.createdAt)
    }
}
