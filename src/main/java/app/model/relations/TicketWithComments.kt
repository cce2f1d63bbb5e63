/*
 * Pairs a ticket entity with its comments, each bundled with its own attachments.
 */
package app.model.relations

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity

data class TicketWithComments(
    val ticket: TicketEntity,
    val comments: List<CommentWithAttachments>
) {
    override fun toString(): String = "TicketWithComments(ticket=$ticket, comments=$comments)"
}
