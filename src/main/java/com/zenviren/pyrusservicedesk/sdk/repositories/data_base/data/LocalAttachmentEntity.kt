/*
 * Records a file attached locally to a command, with its uri, size and optional upload progress
 * and status.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A row points at its command through commandId. It is keyed by its own id, so several attachments
 * may share one command.
 */
@Entity(
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(
        entity = CommandEntity::class,
        parentColumns = ["commandId"],
        childColumns = ["commandId"]
    )]
)
/**
 * Room builds rows through the primary constructor, because only that one covers every column.
 */
data class LocalAttachmentEntity(
    val id: Long,
    val commandId: String,
    val name: String,
    val guid: String?,
    val bytesSize: Int,
    val uri: String,
    val progress: Int?,
    val status: Int?
) {
    // Attachment without upload progress and status yet
    constructor(
        id: Long,
        commandId: String,
        name: String,
        guid: String?,
        bytesSize: Int,
        uri: String
    ) : this(id, commandId, name, guid, bytesSize, uri, null, null)
}
