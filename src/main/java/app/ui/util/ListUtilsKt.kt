/*
 * replaceIf swaps every matching element for with. replaceOrAppend does the same, or appends with
 * once when nothing matches.
 */
package app.ui.util

import zendesk.conversationkit.android.model.Message

fun <T> List<T>.replaceIf(with: T, predicate: (T) -> Boolean) = map {

    if (predicate(it)) with else it

}

fun List<Message>.replaceOrAppend(with: Message, predicate: (Message) -> Boolean) =

    if (any { predicate(it) }) this.replaceIf(with, predicate)

    else this + with
