package ticket.model

/** One comment of a ticket: who wrote it, when, and whether it came from the support side. */
data class Comment(
    val id: Long,
    val creationTime: Long,
    val author: Author?,
    val isInbound: Boolean,
    val isSupport: Boolean,
    val body: String? = null,
) {
    /** The comment's text, as the gift card's ErrorResultMapper (kind 1) reads it. */
    val value: String? get() = body
}
