/*
 * Wraps a cancellable continuation as a Waiter and forwards each cancellation registration, with
 * its segment and slot index, to it.
 */
package app.channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

class ChannelSelectHandle<E>(
    @JvmField val continuation: CancellableContinuationImpl<ChannelResult<E>>,
) : Waiter {

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
