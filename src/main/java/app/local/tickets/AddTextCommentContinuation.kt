/*
 * Saves a plain text comment for a ticket as a local command and then sends it through the
 * synchronizer. The flow mirrors the rating variant. The database row and the pending command
 * reuse one local id, one client UUID and one timestamp, and the ticket id is swapped for its
 * server id when one is known.
 */
package app.local.tickets

import app.bootstrap.User2
import app.auth.token.TicketStateUtil
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import java.util.UUID

internal class AddTextCommentContinuation(
    private val repository: UploadCommandSynchronizer,
    private val ticketId: Long,
    private val user: User2,
    private val text: String
) {
    suspend operator fun invoke() {
        val serverTicketId = repository.idStore.findServerId(ticketId) ?: ticketId
        val appId = TicketStateUtil.getInstanceId(repository.accountStore.getAccount())
        val localCommandId = repository.commandsStore.nextCommandId()
        val clientCommandId = UUID.randomUUID().toString()
        val creationTime = System.currentTimeMillis()

        // The text goes in the ninth position, where the rating variant passes null, and rating
        // and comment-message stay null.
        val entity = CommandEntity(
            false,
            localCommandId,
            clientCommandId,
            0,
            user.userId,
            user.appId,
            creationTime,
            false,
            text,
            serverTicketId,
            null,
            localCommandId,
            null,
            null,
            null,
            null
        )

        // The row is inserted before sending, so the command exists locally even if uploadAndSend
        // throws.
        repository.commandsStore.commandsDao.insert(entity)

        val pending = PendingSyncCommand.Full(
            localCommandId = localCommandId,
            clientCommandId = clientCommandId,
            userId = user.userId.takeUnless { it == appId },
            appId = user.appId,
            creationTime = creationTime,
            requestNewTicket = false,
            ticketId = serverTicketId,
            comment = text,
            fileToken = null,
            likeTicketValue = null,
            ticketCommentMessage = null,
            uploads = null
        )

        // The same text is sent as comment, with no rating, file token or uploads.
        repository.uploadAndSend(pending)
    }
}
