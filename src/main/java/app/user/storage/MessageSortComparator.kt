/*
 * Orders messages by compareValues on their b() results, so a null sorts before any non-null
 * value.
 */
package app.user.storage

import java.util.Comparator
import zendesk.conversationkit.android.model.Message

class MessageSortComparator<T> : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int {
        return compareValues(a.b(), b.b())
    }
}
