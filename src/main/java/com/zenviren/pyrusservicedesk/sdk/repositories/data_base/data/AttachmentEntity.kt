/*
 * Stores one attachment of a comment, keyed by guid rather than id, so two rows sharing a guid
 * collide.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Entity

@Entity(primaryKeys = ["guid"])
data class AttachmentEntity(
    val id: Long,
    val commentId: Long,
    val guid: String,
    val type: Int,
    val name: String,
    val bytesSize: Int,
    val isText: Boolean,
    val isVideo: Boolean,
    val localUri: String?,
)
