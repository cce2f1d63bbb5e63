/*
 * Gives a producer block both a coroutine scope and the send side of its channel.
 */
package app.channels

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<E> : CoroutineScope, SendChannel<E> {
    val channel: ProducerCoroutine<E>
}
