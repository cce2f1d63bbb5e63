/*
 * Declares search lookups over tickets, commands and comments, and combines their results into
 * lists. findCommandsWithHeaders places each matched command after a header object, and drops
 * commands whose header cannot be found. findTicketsWithComments lists tickets matched directly
 * first. It then adds one entry per matched comment whose ticket exists.
 */
package app.commands

import app.comment.CommentInfo
import app.model.relations.CommentWithAttachments
import app.model.relations.CommandWithAttachments
import app.model.relations.TicketWithComment
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity

abstract class CommandQueryDao {

    abstract fun getTicketById(id: Long): TicketEntity?

    abstract fun getCommandById(id: Long): CommandEntity?

    abstract fun findCommandsByQuery(query: String): ArrayList<CommandWithAttachments>

    abstract fun findTicketsByQuery(query: String): ArrayList<TicketEntity>

    abstract fun findCommentsByQuery(query: String): ArrayList<CommentWithAttachments>

    /**
     * Returns header and command pairs in a list of mixed types, so callers must check each
     * element's type. For example, ticketId 12 adds getTicketById(12) and then the command. A
     * ticketId of 0 or less looks up getCommandById with that id instead. A null ticketId skips
     * the command.
     */
    open fun findCommandsWithHeaders(query: String): ArrayList<Any?> {
        val commands = findCommandsByQuery(query)

        val result = ArrayList<Any?>()
        commands.forEach { command ->
            val ticketId = command.command.ticketId ?: return@forEach

            if (ticketId > 0) {
                val ticket = getTicketById(ticketId) ?: return@forEach
                result.add(ticket)
            } else {
                val tempTicket = getCommandById(ticketId) ?: return@forEach
                result.add(tempTicket)
            }
            result.add(command)
        }

        return result
    }

    /**
     * Entries are not deduplicated. A ticket can appear once for matching directly and once more
     * for each matching comment.
     */
    open fun findTicketsWithComments(query: String): ArrayList<TicketWithComment> {
        val result = ArrayList<TicketWithComment>()

        // сперва по тикетам
        val ticketsByComment = findTicketsByQuery(query)
            .map { TicketWithComment(it, it.lastComment) }
        result += ticketsByComment

        val commentsByQuery = findCommentsByQuery(query)
        commentsByQuery
            .forEach { commentWithAttachments ->
                val ticket = getTicketById(commentWithAttachments.comment.ticketId)
                if (ticket != null) {
                    // Only the first attachment's name is carried over; a comment with no
                    // attachments gives null.
                    val attachment = commentWithAttachments.attachments.firstOrNull()
                    val info = CommentInfo(
                        commentId = commentWithAttachments.comment.id,
                        creationDate = commentWithAttachments.comment.createdAt,
                        author = commentWithAttachments.comment.content,
                        body = commentWithAttachments.comment.text,
                        lastAttachmentName = attachment?.name
                    )
                    result.add(TicketWithComment(ticket, info))
                }
            }
        return result
    }
}
