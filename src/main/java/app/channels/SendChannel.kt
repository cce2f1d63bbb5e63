/*
 * Declares the send side of a channel, with a helper that closes a buffered channel without a
 * cause.
 */
package app.channels

import kotlin.coroutines.Continuation

interface SendChannel<E> {
    fun trySend(element: E): Any
    fun invokeOnClose(handler: Function1<Throwable?, Unit>)
    fun isClosedForSend(): Boolean
    fun selectSend(continuation: Continuation<*>, element: Any?): Any?

    object SendChannelHelper {
        fun cancelConsumed(sendChannel: BufferedChannel<*>) {
            sendChannel.closeOrCancelImpl(null, false)
        }
    }
}
