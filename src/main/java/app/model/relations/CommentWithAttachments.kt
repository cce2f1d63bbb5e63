/*
 * Pairs a comment entity with its attachment entities as one value.
 */
package app.model.relations

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity

data class CommentWithAttachments(
    val comment: CommentEntity,
    val attachments: List<AttachmentEntity>
) {
    /**
     * Prints only the comment's text, leaving the attachments out.
     */
    override fun toString(): String = comment.text.toString()
}
