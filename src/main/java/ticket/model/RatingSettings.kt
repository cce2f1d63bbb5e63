package ticket.model

/** How a ticket asks for its rating: scale size, rating type and the texts of the scale. */
data class RatingSettings(
    val size: Int?,
    val type: Int?,
    val ratingTextValues: List<String>?,
)
