package ticket.feature

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class StopRecordEffect(
    private val actor: TicketActor
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>
    ) {

        Log.d("DFD", "StopRecord")

        // Both the check and the write happen under the controller's lock, which
        // CancelRecordEffect also takes.
        synchronized(actor.audioRecordController) {

            // Only an active recording moves to STOPPED. Any other state is left as it is.
            if (actor.audioRecordController.state == ActorHolder.RecorderState.RECORDING) {

                actor.audioRecordController.state =
                    ActorHolder.RecorderState.STOPPED
            }
        }
    }
}
