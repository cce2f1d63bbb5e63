package app.credit.model

/**
 * Holds a Double price and the accepted payment method names as plain strings.
 */
data class CreditRatingCostDomain(
    val cost: Double,
    val paymentsMethods: List<String>
)
