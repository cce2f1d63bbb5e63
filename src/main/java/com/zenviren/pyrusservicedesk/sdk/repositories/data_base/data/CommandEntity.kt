/*
 * Persists one queued command. The nullable fields hold only the inputs that a given commandType
 * uses.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CommandEntity(
    val isError: Boolean,
    @PrimaryKey(autoGenerate = true) val localId: Long,
    val commandId: String,
    val commandType: Int,

    val userId: String?,
    val appId: String,
    val creationTime: Long,

    val requestNewTicket: Boolean?,
    val comment: String?,
    val ticketId: Long?,
    val rating: Int?,
    val commentId: Long?,
    val token: String?,
    val tokenType: String?,
    val ratingComment: String?,
    val extraFields: Map<String, String>?
)
