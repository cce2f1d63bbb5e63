package ticket.feature

import android.net.Uri
import android.util.Log
import app.audio.ActorHolder
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import java.io.File
import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import sync.SyncRequest
import ticket.model.FullTicket

/* The ticket store's effects that TicketActor runs (Action -> messages back to the store), written from its branches. */

/** Back: the screen is left. */
internal class BackEffect : suspend () -> StateObserver {
    override suspend fun invoke(): StateObserver = StateObserver.Closed
}

/** Close: the recorder starts recording, unless it is busy. */
internal class StartRecordingEffect(private val actor: TicketActor) : suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        synchronized(actor.audioRecordController) {
            if (actor.audioRecordController.state == ActorHolder.RecorderState.READY) {
                actor.audioRecordController.state = ActorHolder.RecorderState.RECORDING
            }
        }
    }
}

internal class ClearDraftEffect(private val actor: TicketActor) : suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        actor.draftRepository.clearDraft(actor.ticketId)
    }
}

internal class SaveDraftEffect(private val actor: TicketActor, private val effect: TicketEffect.Action.SaveDraft) :
    suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        actor.draftRepository.saveDraft(actor.ticketId, effect.draft)
    }
}

/**
 * ShowText: the user's text goes to the ticket (a new ticket while its id is 0) through the synchronizer, which keeps it
 * stored when the server refuses it; then the ticket is read again from the server.
 */
internal class ShowTextEffect(private val actor: TicketActor, private val effect: TicketEffect.Action.ShowText) :
    suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val text = effect.text?.trim().orEmpty()
        if (text.isEmpty()) return
        val ticketId = actor.ticketId
        val command = SyncRequest.Command.CreateComment(
            UUID.randomUUID().toString(), (-1L - actor.repository.pendingCommands.nextCommandId()).takeIf { ticketId == 0L },
            actor.user.userId, actor.user.appId, ticketId.takeIf { it != 0L }, text, null,
        )
        actor.draftRepository.clearDraft(ticketId)
        actor.repository.uploadAttachmentsAndSend(command)
        collector.emit(if (ticketId == 0L) StateObserver.Closed else TicketDetailsEffect(actor, TicketEffect.Action.SetRecording(ticketId, true))())
    }
}

/** ShowError: the error is logged and shown. */
internal class ShowErrorEffect(private val actor: TicketActor, private val effect: TicketEffect.Action.ShowError) :
    suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        Log.w("DFD", "ticket ${actor.ticketId}: ${effect.code} ${effect.message}")
        collector.emit(StateObserver.Update.Failed(effect.message ?: effect.code))
    }
}

/** OpenFile: a file on the device is opened in its preview. */
internal class OpenFileEffect(private val effect: TicketEffect.Action.OpenFile) : suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val file = File(effect.file)
        collector.emit(StateObserver.Action.OpenFile(FileData(file.name, file.length().toInt(), Uri.fromFile(file), true)))
    }
}

/** ShareFile: the file is copied into the desk's folder and that copy is opened. */
internal class ShareFileEffect(private val actor: TicketActor, private val effect: TicketEffect.Action.ShareFile) :
    suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val copy = actor.fileManager.copy(Uri.fromFile(File(effect.file))) ?: return collector.emit(StateObserver.ShowText(com.zenviren.pyrusservicedesk.R.string.error))
        collector.emit(StateObserver.Action.OpenFile(FileData(copy.lastPathSegment.orEmpty(), File(copy.path!!).length().toInt(), copy, true)))
    }
}

/** UpdateAudioData: the recorder's state as it is now. */
internal class UpdateAudioEffect(private val actor: TicketActor) : suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        collector.emit(StateObserver.Listener.Changed(synchronized(actor.audioRecordController) { actor.audioRecordController.state }))
    }
}

/** Retry: the ticket is read from the server again. */
internal class RetryEffect(private val actor: TicketActor) : suspend (FlowCollector<StateObserver>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        collector.emit(TicketDetailsEffect(actor, TicketEffect.Action.SetRecording(actor.ticketId, true))())
    }
}

/** Reload: the ticket is read again whenever the desk's account changes, while the flow is collected. */
internal class ReloadEffect(private val actor: TicketActor) : suspend (ProducerScope<StateObserver>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<StateObserver>) {
        actor.accountStore.accountFlow.drop(1).collect {
            scope.send(TicketDetailsEffect(actor, TicketEffect.Action.SetRecording(actor.ticketId, true))())
        }
    }
}

/** Send: the ticket as the store holds it, again on each change, as Loaded messages. */
internal class SendFlow(private val tickets: Flow<FullTicket?>) : Flow<StateObserver> {
    override suspend fun collect(collector: FlowCollector<StateObserver>) {
        tickets.filterNotNull().map { StateObserver.Update.Loaded(it) }.collect(collector)
    }
}

/** Takes a finished recording to the store (AudioRecordingEffect). */
internal class Listener2(private val scope: ProducerScope<StateObserver>) : ActorHolder.Listener {
    override fun onAudioRecorded(file: File) {
        scope.trySend(StateObserver.AudioRecorded(file))
    }
}

/** Takes a finished recording to the store (TicketEffectCoroutine). */
internal class ActorListener(private val scope: ProducerScope<StateObserver>) : ActorHolder.Listener {
    override fun onAudioRecorded(file: File) {
        scope.trySend(StateObserver.AudioRecorded(file))
    }
}

/** Detaches the recorder's listener when the recordings' flow closes. */
internal class RecordingFlowCloseHandler(private val actor: TicketActor) : () -> Unit {
    override fun invoke() {
        synchronized(actor.audioRecordController) { actor.audioRecordController.listener = null }
    }
}
