/*
 * Orders chat messages by messageDate, earliest first; both arguments must be ChatMessage.
 */
package app.ui.lambdas

import app.message4.ChatMessage

class ItemComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as ChatMessage).messageDate, (o2 as ChatMessage).messageDate)
}
