/*
 * Runs a producer block as a coroutine tied to its buffered channel: cancellation closes the
 * channel with the cause, and normal completion closes it without one.
 */
package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    _channel: BufferedChannel<E>,
) : ChannelCoroutine<E>(parentContext, _channel), ProducerScope<E> {

    override val channel: ProducerCoroutine<E>
        get() = this

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause goes to the coroutine exception handler only when closing with it returns
        // false and no parent handled it.
        if (!_channel.closeOrCancelImpl(cause, false) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override fun onCompleted(value: Unit) {
        SendChannel.SendChannelHelper.cancelConsumed(_channel)
    }
}
