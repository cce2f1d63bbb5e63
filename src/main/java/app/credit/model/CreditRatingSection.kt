package app.credit.model

/**
 * Groups a title, a rating value and a list of items, each of which may be null.
 */
class CreditRatingSection(
    val title: String?,
    val ratingValue: Int?,
    val items: List<RatingItem>?
)
