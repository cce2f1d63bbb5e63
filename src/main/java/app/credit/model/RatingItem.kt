package app.credit.model

/**
 * Pairs a rating text and a title text with an integer score, all non-null.
 */
class RatingItem(
    val ratingText: String,
    val titleText: String,
    val score: Int
)
