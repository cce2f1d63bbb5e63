/*
 * Stores one ticket of a user together with a summary of its last comment.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.comment.CommentInfo

@Entity(
    primaryKeys = ["ticketId"],
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["userId"], childColumns = ["userId"])],
    indices = [Index(value = ["userId"])]
)
data class TicketEntity(
    val ticketId: Long,
    val userId: String,
    val subject: String,
    val unescapedSubject: String,
    val author: String?,
    val isRead: Boolean?,
    @Embedded(prefix = "last_comment_") val lastComment: CommentInfo?,
    val isActive: Boolean?,
    val createdAt: Long?,
    val showRating: Boolean?,
    val showRatingText: String?
)
