/*
 * Cancels an ongoing audio recording by moving the shared recorder controller from RECORDING to
 * CANCELLED; nothing is emitted to the collector.
 */
package ticket.feature

import android.util.Log
import app.audio.ActorHolder
import kotlinx.coroutines.flow.FlowCollector

internal class CancelRecordEffect(
    private val actor: TicketActor
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {

        Log.d("DFD", "CancelRecord")

        // The check and the state change run under one lock on the controller, so any other state
        // is left as it is.
        synchronized(actor.audioRecordController) {

            if (actor.audioRecordController.state ==
                ActorHolder.RecorderState.RECORDING
            ) {

                actor.audioRecordController.state =
                    ActorHolder.RecorderState.CANCELLED
            }
        }
    }
}
