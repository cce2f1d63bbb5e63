package app.local.tickets

import account.Account
import account.getUsers
import android.net.Uri
import app.bootstrap.User2
import app.model.relations.CommandWithAttachments
import app.model.relations.CommentWithAttachments
import app.model.relations.TicketWithComments
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import java.io.File
import java.util.UUID
import model.TicketSetInfo
import model.TicketsInfo
import sync.PendingSyncCommand
import sync.SyncRequest
import ticket.model.Attachment
import ticket.model.Author
import ticket.model.Comment
import ticket.model.FullTicket
import ticket.model.RatingSettings
import ticket.model.TicketHeader

/**
 * The desk synchronizer's mapper (UploadCommandSynchronizer.repositoryMapper): stored tickets and the commands still
 * on the device into the tickets list's and the ticket screen's models, and commands to and from their stored rows.
 */
class MessageMapper(private val ticketsStore: TicketStore, private val commandsStore: CommandFactory) {

    fun createAttachmentCommand(user: User2, ticketId: Long, fileUri: Uri): SyncRequest.Command {
        val file = File(fileUri.path!!)
        val attachment = Attachment(
            commandsStore.attachmentIdCounter.getAndIncrement(), file.name, file.length().toInt(), fileUri,
            status = Status.Processing,
        )
        return SyncRequest.Command.CreateComment(
            UUID.randomUUID().toString(), ticketId.takeIf { it <= 0L }, user.userId, user.appId,
            ticketId.takeIf { it > 0L }, null, listOf(attachment),
        )
    }

    fun mapToFullTicket(
        account: Account,
        userId: String,
        ticket: TicketWithComments,
        commands: List<PendingSyncCommand>,
        orgLogoUrl: String?,
        ratingSettings: RatingSettings?,
        welcomeMessage: String?,
    ): FullTicket = FullTicket(
        ticket.ticket.subject,
        ticket.comments.map(::comment) + commands.map(::comment),
        ticket.ticket.showRating == true,
        ticket.ticket.showRatingText,
        ratingSettings,
        orgLogoUrl,
        userId,
        ticket.ticket.ticketId,
        ticket.ticket.isActive != false,
        ticket.ticket.isRead != false,
        welcomeMessage,
    )

    /** One conversation of all the stored comments and commands, in the order they were made. */
    fun mergeFullTicket(
        comments: List<CommentWithAttachments>,
        commands: List<PendingSyncCommand>,
        ticket: FullTicket,
        account: Account,
        userId: String,
    ): FullTicket = ticket.copy(
        comments = (comments.map(::comment) + commands.map(::comment)).sortedBy { it.creationTime },
        userId = userId,
    )

    fun mapToTicketsInfo(account: Account, tickets: List<TicketWithComments>, commands: List<CommandWithAttachments>): TicketsInfo =
        ticketsInfo(account, tickets.map { it.ticket }, ticketsStore.ticketDao.getApplications(), commands)

    /** The account's users, per application its tickets, the stored ones first, then the new ones still on the device. */
    fun ticketsInfo(
        account: Account,
        tickets: List<TicketEntity>,
        applications: List<ApplicationEntity>,
        commands: List<CommandWithAttachments>,
    ): TicketsInfo {
        val users = account.getUsers()
        val headers = tickets.map { TicketHeader(it.ticketId, it.userId, it.subject) } +
            commands.filter { it.command.requestNewTicket == true }.map {
                TicketHeader(it.command.ticketId ?: 0L, it.command.userId ?: users.first().userId, it.command.comment.orEmpty())
            }
        val ticketSets = applications.mapTo(ArrayList()) { application ->
            val userIds = users.filter { it.appId == application.appId }.mapTo(HashSet()) { it.userId }
            TicketSetInfo(application.appId, userIds, application.orgName.orEmpty(), application.orgLogoUrl, headers.filter { it.userId in userIds })
        }
        return TicketsInfo(users.filterTo(ArrayList()) { user -> headers.any { it.userId == user.userId } }, users, ticketSets)
    }

    companion object {

        fun mapToLocalFullTicket(localTicketId: Long, userId: String, commands: List<PendingSyncCommand>, orgLogoUrl: String?) =
            FullTicket(
                (commands.first().command as? SyncRequest.Command.CreateComment)?.comment.orEmpty(),
                commands.map(::comment), false, null, null, orgLogoUrl, userId, localTicketId, true, true, null,
            )

        fun mapToCommandWithAttachments(isError: Boolean, command: SyncRequest.Command, userId: String?): CommandWithAttachments {
            val comment = command as SyncRequest.Command.CreateComment
            val entity = CommandEntity(
                isError, 0L, comment.commandId, 0, comment.userId ?: userId, comment.appId, System.currentTimeMillis(),
                comment.localTicketId != null, comment.comment, comment.localTicketId ?: comment.ticketId,
                null, null, null, null, null, null,
            )
            val attachments = comment.attachments?.map {
                LocalAttachmentEntity(it.id, comment.commandId, it.name, it.guid, it.bytesSize, it.uri.toString(), it.progress, it.status.ordinal)
            }
            return CommandWithAttachments(entity, attachments)
        }

        fun mapToCommand(stored: CommandWithAttachments): SyncRequest.Command {
            val command = stored.command
            val newTicket = command.requestNewTicket == true
            return SyncRequest.Command.CreateComment(
                command.commandId,
                command.ticketId.takeIf { newTicket },
                command.userId,
                command.appId,
                command.ticketId.takeIf { !newTicket },
                command.comment,
                stored.attachments?.map {
                    Attachment(it.id, it.name, it.bytesSize, Uri.parse(it.uri), it.guid, it.progress, Status.entries[it.status ?: 0])
                },
            )
        }

        private fun comment(stored: CommentWithAttachments) = Comment(
            stored.comment.id,
            stored.comment.createdAt,
            Author(stored.comment.content?.id, stored.comment.content?.name),
            stored.comment.isRead,
            false,
            stored.comment.text,
        )

        private fun comment(pending: PendingSyncCommand) =
            Comment(0L, 0L, null, true, false, (pending.command as? SyncRequest.Command.CreateComment)?.comment)
    }
}
