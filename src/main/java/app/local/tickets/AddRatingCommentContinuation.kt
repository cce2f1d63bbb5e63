/*
 * Records a rating, a rating comment or both for a ticket as a local command row, then pushes the
 * same command to the synchronizer. The stored entity and the PendingSyncCommand.Full share one
 * local id, one random client id and one creation time, so the row and the sent command stay
 * matched. Either rating or comment may be null, and each is passed through unchanged.
 */
package app.local.tickets

import app.bootstrap.User2
import app.auth.token.TicketStateUtil
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import java.util.UUID

internal class AddRatingCommentContinuation(
    private val repository: UploadCommandSynchronizer,
    private val ticketId: Long,
    private val user: User2,
    private val rating: Int?,
    private val comment: String?
) {
    suspend operator fun invoke() {
        // When no server id is mapped for this local ticket id, the local id is used as is.
        val serverTicketId = repository.idStore.findServerId(ticketId) ?: ticketId
        val appId = TicketStateUtil.getInstanceId(repository.accountStore.getAccount())
        val localCommandId = repository.commandsStore.nextCommandId()
        val clientCommandId = UUID.randomUUID().toString()
        val creationTime = System.currentTimeMillis()

        val entity = CommandEntity(
            false,
            localCommandId,
            clientCommandId,
            0,
            user.userId,
            user.appId,
            creationTime,
            false,
            null,
            serverTicketId,
            rating,
            localCommandId,
            null,
            null,
            comment,
            null
        )

        // The row is inserted before sending, so it stays in the store even if uploadAndSend
        // throws.
        repository.commandsStore.commandsDao.insert(entity)

        // userId becomes null when it equals the account's instance id, while appId is always
        // taken from the user.
        val pending = PendingSyncCommand.Full(
            localCommandId = localCommandId,
            clientCommandId = clientCommandId,
            userId = user.userId.takeUnless { it == appId },
            appId = user.appId,
            creationTime = creationTime,
            requestNewTicket = false,
            ticketId = serverTicketId,
            comment = null,
            fileToken = null,
            likeTicketValue = rating,
            ticketCommentMessage = comment,
            uploads = null
        )

        repository.uploadAndSend(pending)
    }
}
