package app.credit.model

/**
 * Holds one record's integer id, text payload, and paid and free flags.
 */
data class CreditRatingDomain(
    val id: Int,
    val data: String,
    val paid: Boolean,
    val free: Boolean
)
