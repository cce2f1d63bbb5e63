/*
 * Delivers recordings to a producer flow: a listener tied to the flow goes on the actor's
 * recorder, and a file already waiting in the recorder is sent at once.
 */
package ticket.feature

import android.util.Log
import app.audio.ActorHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File

/**
 * Forwards recorded audio files to the ticket while the flow is collected,
 * including a recording that finished before the listener was set.
 */
internal class AudioRecordingEffect(private val actor: TicketActor) : suspend (ProducerScope<StateObserver>) -> Unit {

    override suspend fun invoke(receiver: ProducerScope<StateObserver>) {
        val audioRecordController = actor.audioRecordController
        val listener = Listener2(receiver)
        // Setting the listener and taking the waiting file share one lock on the recorder.
        synchronized(audioRecordController) {
            audioRecordController.listener = listener
            if (audioRecordController.state == ActorHolder.RecorderState.PENDING) {
                val file: File? = audioRecordController.file
                if (file != null) {
                    Log.d("DFD", "listener onAudioRecorded")
                    receiver.trySend(StateObserver.AudioRecorded(file))
                    // READY with no file keeps a later call from sending this file again.
                    audioRecordController.file = null
                    audioRecordController.state = ActorHolder.RecorderState.READY
                }
            }
        }
        // Suspends until the flow closes, then runs the close handler built from the actor.
        receiver.awaitClose(RecordingFlowCloseHandler(actor))
    }
}
