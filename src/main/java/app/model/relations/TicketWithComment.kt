/*
 * Pairs a ticket entity with one optional comment info, which is null when there is none.
 */
package app.model.relations

import app.comment.CommentInfo
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity

data class TicketWithComment(val ticket: TicketEntity, val comment: CommentInfo?) {
    override fun toString(): String = "TicketWithComment(ticket=$ticket, comment=$comment)"
}
