/*
 * Comment record with required id and creation time; other fields nullable.
 */
package app.comment

data class CommentInfo(
    val commentId: Long,
    val creationDate: Long,
    val author: AuthorEntity?,
    val body: String?,
    val lastAttachmentName: String?
)
