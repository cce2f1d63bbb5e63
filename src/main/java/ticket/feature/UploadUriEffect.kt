/*
 * Attaches a picked file to the current ticket: it refreshes the actor's ticket id from the first
 * stored ticket, copies the uri through the file manager, and on success records activity time and
 * adds the attachment through the repository.
 */
package ticket.feature

import android.net.Uri
import com.zenviren.pyrusservicedesk.R
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies a picked [Uri] and uploads it to the current ticket; emits an error text
 * when the file can't be copied.
 */
internal class UploadUriEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(receiver: FlowCollector<StateObserver>) {
        // Returns quietly when the effect's uri isn't an android Uri; the cast throws for other
        // effect types.
        val uri = (effect as TicketEffect.Action.OpenUrl).uri as? Uri ?: return

        val ticket: TicketEntity? = actor.localTicketsStore.ticketsDao.getTicketEntities().firstOrNull()
        actor.ticketId = ticket?.ticketId ?: actor.ticketId
        val fileUri = runCatching { actor.fileManager.copy(uri) }.getOrNull()
        if (fileUri != null) {
            actor.preferencesManager.setLastActivityTime(System.currentTimeMillis())
            actor.repository.addAttachment(actor.user, actor.ticketId, fileUri)
        } else {
            receiver.emit(StateObserver.ShowText(R.string.error))
        }
    }
}
