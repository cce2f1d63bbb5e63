/*
 * Starts producer coroutines over a new suspending channel, and lets a producer suspend until its
 * channel closes and then run cleanup.
 */
package app.channels

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun ProducerScope<*>.awaitClose2(crossinline block: () -> Unit) {
    // Throws IllegalStateException unless called from the producer coroutine itself, whose Job is
    // this scope.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs after a close and also when the wait is cancelled, so cleanup happens either way.
        block()
    }
}

fun <E> CoroutineScope.produce(
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit,
): ProducerCoroutine<E> {
    val channel = Channel<E>(capacity, BufferOverflow.SUSPEND)
    val newContext = newCoroutineContext(EmptyCoroutineContext)
    val coroutine = ProducerCoroutine(newContext, channel)
    // Starts at once, with the coroutine as the block's receiver and returned so callers can
    // receive from it.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
