/*
 * Declares the receive side of a channel: iteration, select clauses, polling, suspending receive,
 * cancelling and reading its closed value.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause1

interface ReceiveChannel<E> {
    operator fun iterator(): ChannelIterator<E>
    fun onReceive(): SelectClause1<E>
    fun onReceiveCatching(): SelectClause1<Any?>
    fun poll(collector: ViewCreatedCollector): Any?
    suspend fun receive(): E
    fun cancel(cause: CancellationException?)
    fun getClosedValue(): Any
}
