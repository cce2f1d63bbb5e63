/*
 * Stops an ongoing audio recording by moving the shared recorder controller from RECORDING to
 * STOPPED; nothing is emitted to the collector.
 */
package ticket.feature

import android.util.Log
import app.audio.ActorHolder
import kotlinx.coroutines.flow.FlowCollector

internal class StopRecordEffect(
    private val actor: TicketActor
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {

        Log.d("DFD", "StopRecord")

        // Locking the controller makes the check and the change one step, so other states stay
        // untouched.
        synchronized(actor.audioRecordController) {

            if (actor.audioRecordController.state == ActorHolder.RecorderState.RECORDING) {

                actor.audioRecordController.state =
                    ActorHolder.RecorderState.STOPPED
            }
        }
    }
}
