package app.commands

import app.comment.CommentInfo
import app.model.relations.CommentWithAttachments
import app.model.relations.TicketWithComments
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.model.relations.ApplicationWithUsers
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity

/**
 * Fixes the order of a full sync. Subclasses supply the storage for each load, store and delete
 * step.
 */
abstract class TicketSyncTemplate {
    open fun syncTickets(
        ticketWithComments: List<TicketWithComments>,
        applications: List<ApplicationEntity>,
        users: ArrayList<*>,
        members: ArrayList<*>,
    ) {
        val organizationIds = applications.mapTo(ArrayList()) { it.appId }
        val serverTicketIds = ticketWithComments.mapTo(ArrayList()) { it.ticket.ticketId }
        val commentsAtTickets = ticketWithComments.flatMap { it.comments }
        val comments = commentsAtTickets.mapTo(ArrayList()) { it.comment }
        val attachments = commentsAtTickets.flatMapTo(ArrayList()) { it.attachments }
        // If two comments share an id, associateBy keeps the later one.
        val storedCommentsWithAttachments = commentsAtTickets.associateBy { it.comment.id }
        // Stale applications are found from the server's app ids before the new ones are written.
        deleteStaleApplications(populatePayloadParameters = organizationIds)
        storeApplications(it = applications)
        storeUsers(commands = users)
        storeMembers(items = members)
        // Ticket ids are stored first, then the same server id list decides which stored ids are
        // stale.
        storeTicketIds(it = serverTicketIds)
        deleteStaleTicketIds(ticketUpdateInfos = serverTicketIds)
        // Each ticket's last comment is rebuilt from the stored comment and its newest attachment
        ticketWithComments.forEach { serverTicket ->
            val storedLastComment = serverTicket.ticket.lastComment?.let { ticketLastComment ->
                storedCommentsWithAttachments[ticketLastComment.commentId]
                    ?: loadTicketCommentsByTicketId(it = ticketLastComment.commentId)
            }

            // With no last comment, or one found neither in this batch nor in storage, the server
            // ticket is stored unchanged.
            if (storedLastComment == null) {
                storeTicket(ticket = serverTicket.ticket)
            } else {
                with(receiver = storedLastComment.comment) {
                    // The attachment name comes from the attachment with the highest id, and is
                    // null when there are none.
                    val commentInfo =
                        CommentInfo(
                            commentId = id,
                            creationDate = createdAt,
                            author = content,
                            body = text,
                            lastAttachmentName = storedLastComment.attachments.maxByOrNull { it.id }?.name,
                        )

                    storeTicket(
                        ticket = TicketEntity(
                            ticketId = serverTicket.ticket.ticketId,
                            userId = serverTicket.ticket.userId,
                            subject = serverTicket.ticket.subject,
                            unescapedSubject = serverTicket.ticket.unescapedSubject,
                            author = serverTicket.ticket.author,
                            isRead = serverTicket.ticket.isRead,
                            lastComment = commentInfo,
                            isActive = serverTicket.ticket.isActive,
                            createdAt = serverTicket.ticket.createdAt,
                            showRating = serverTicket.ticket.showRating,
                            showRatingText = serverTicket.ticket.showRatingText,
                        ),
                    )
                }
            }
        }
        // Comments and attachments are written only after every ticket has been stored.
        storeComments(it = comments)
        storeAttachments(it = attachments)
    }

    abstract fun ticketsFlow(): Flow<*>

    /** The cached tickets of every application's users, again on each change (LiveUpdates). */
    fun observeTickets(): Flow<List<TicketEntity>> = ticketsFlow().map { applications ->
        (applications as List<*>).flatMap { (it as ApplicationWithUsers).users.flatMap { user -> user.tickets } }
    }

    abstract fun loadApplications(): ArrayList<*>

    abstract fun loadUsers(): ArrayList<*>

    abstract fun loadMembers(): ArrayList<*>

    abstract fun loadAttachments(): ArrayList<*>

    abstract fun loadCommentByTicketId(it: Long): TicketWithComments?

    abstract fun loadTicketCommentsByTicketId(it: Long): CommentWithAttachments?

    abstract fun ticketAttachmentsFlow(ticketId: Long): Flow<*>

    abstract fun usersFlow(): Flow<*>

    abstract fun storeApplications(it: List<ApplicationEntity>)

    abstract fun storeUsers(commands: ArrayList<*>)

    abstract fun storeMembers(items: ArrayList<*>)

    abstract fun storeTicketIds(it: ArrayList<Long>)

    abstract fun storeTicket(ticket: TicketEntity)

    abstract fun storeComments(it: ArrayList<CommentEntity>)

    abstract fun storeAttachments(it: ArrayList<AttachmentEntity>)

    abstract fun loadTicketsCache(): ArrayList<*>

    abstract fun deleteStaleApplications(populatePayloadParameters: ArrayList<String>)

    abstract fun deleteStaleTicketIds(ticketUpdateInfos: ArrayList<Long>)
}
