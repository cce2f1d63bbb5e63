/*
 * Pairs a command entity with its local attachments, where the attachment list itself may be null.
 */
package app.model.relations

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity

data class CommandWithAttachments(
    val command: CommandEntity,
    val attachments: List<LocalAttachmentEntity>?
) {
    /**
     * Prints only the command's comment, not the attachments.
     */
    override fun toString(): String = command.comment.toString()
}
