package ticket.feature

import android.net.Uri
import com.zenviren.pyrusservicedesk.R
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import kotlinx.coroutines.flow.FlowCollector
import text.TextProvider

/**
 * Copies a picked [Uri] and uploads it to the current ticket; emits an error text
 * when the file can't be copied.
 */
private class UploadUriEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) {

    suspend fun run(receiver: FlowCollector<TicketMessage>) {
        // Returns without emitting anything when the attachment is not a Uri.
        val uri = (effect as TicketEffect.SendAttachment).uri as? Uri ?: return

        val ticket: TicketEntity? = actor.ticketsStore.localTickets.getTickets().firstOrNull()
        actor.ticketId = ticket?.ticketId ?: actor.ticketId
        // A copy that throws is treated like a null result and reported as an error text.
        val fileUri = runCatching { actor.fileManager.copy(uri) }.getOrNull()
        if (fileUri != null) {
            // Activity time is recorded only when an upload is started.
            actor.preferencesManager.setLastActivityTime(System.currentTimeMillis())
            actor.repository.uploadFileAsync(actor.user, actor.ticketId, fileUri)
        } else {
            receiver.emit(TicketMessage.ShowText(TextProvider.Resource(R.string.error)))
        }
    }
}
