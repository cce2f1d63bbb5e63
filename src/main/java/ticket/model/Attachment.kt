package ticket.model

/** A file attached to a ticket comment. */
data class Attachment(
    val attachmentId: Long,
    val name: String,
    val bytesSize: Int,
)
