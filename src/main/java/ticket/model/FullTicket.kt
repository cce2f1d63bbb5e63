package ticket.model

/** A ticket with its comments, as the ticket screen shows it. */
data class FullTicket(
    val subject: String,
    val comments: List<Comment>,
    val showRating: Boolean,
    val showRatingText: String?,
    val ratingSettings: RatingSettings?,
    val orgLogoUrl: String?,
    val userId: String,
    val ticketId: Long,
    val isActive: Boolean,
    val isRead: Boolean,
    val welcomeMessage: String?,
)
