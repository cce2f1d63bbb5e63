package ticket.model

/** The writer of a ticket comment. */
data class Author(
    val authorId: String?,
    val name: String?,
)
