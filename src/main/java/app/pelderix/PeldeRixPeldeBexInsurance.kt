package app.pelderix

import java.math.BigDecimal

/**
 * Amounts use BigDecimal to stay exact; PeldeRixUi holds this as nullable.
 */
data class PeldeRixPeldeBexInsurance(
    val isEnabled: Boolean,
    val defaultValue: Boolean,
    val price: BigDecimal,
    val helpDescription: String,
    val documentUrl: String,
)
