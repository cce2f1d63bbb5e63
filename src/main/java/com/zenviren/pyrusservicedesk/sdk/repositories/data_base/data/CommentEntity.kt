/*
 * Stores one ticket comment. Its foreign key means the ticket row must exist before the comment is
 * inserted.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import app.comment.AuthorEntity

@Entity(
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(entity = TicketEntity::class, parentColumns = ["ticketId"], childColumns = ["ticketId"])
    ]
)
data class CommentEntity(
    val id: Long,
    val ticketId: Long,
    val text: String?,
    val author: String?,
    val isRead: Boolean,
    val createdAt: Long,
    val rating: Int?,

    @Embedded val content: AuthorEntity?,
) {
    /**
     * A comment with null text prints as "null".
     */
    override fun toString() = text.toString()
}
