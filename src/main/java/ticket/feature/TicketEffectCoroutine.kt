/*
 * Acts as a producer body. It registers a listener that feeds the producer scope on the actor's
 * audio record controller, then suspends until the channel closes and removes that listener. Both
 * writes lock on the controller.
 */
package ticket.feature

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class TicketEffectCoroutine(
    private val ticketActor: TicketActor
) : suspend (ProducerScope<StateObserver>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<StateObserver>) {
        val audioRecordController = ticketActor.audioRecordController
        val listener = ActorListener(scope)
        synchronized(audioRecordController) {
            audioRecordController.listener = listener
        }
        // awaitClose suspends until the channel is closed or cancelled, then runs this block, so
        // the listener stays registered exactly that long.
        scope.awaitClose {
            val controller = ticketActor.audioRecordController
            synchronized(controller) {
                controller.listener = null
            }
        }
    }
}
