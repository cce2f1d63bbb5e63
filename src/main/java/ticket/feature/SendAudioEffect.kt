/*
 * Uploads a downloaded file as an attachment to the current ticket. It first refreshes the actor's
 * ticket id from the local store, then records the activity time and hands the file URI to the
 * repository.
 */
package ticket.feature

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class SendAudioEffect(
    private val actor: TicketActor,
    private val action: TicketEffect.Action
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {

        Log.d("DFD", "SendAudio")

        // If the store has no ticket entities, the actor keeps its previous ticketId.
        actor.localTicketsStore.ticketsDao.getTicketEntities()
            .firstOrNull()
            ?.let { actor.ticketId = it.ticketId }

        // For any action other than DownloadFile, the cast fails. runCatching turns that into null
        // and the effect returns before touching the activity time or the repository.
        val fileUri = runCatching {
            Uri.fromFile(File((action as TicketEffect.Action.DownloadFile).file))
        }.getOrNull() ?: return

        actor.preferencesManager.setLastActivityTime(System.currentTimeMillis())

        actor.repository.addAttachment(
            user = actor.user,
            ticketId = actor.ticketId,
            fileUri = fileUri
        )
    }
}
