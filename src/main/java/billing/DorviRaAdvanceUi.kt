package billing

import java.math.BigDecimal

/**
 * Data class pairing an id with an amount, so equality and hashing compare both.
 */
data class DorviRaAdvanceUi (
     val id: String,
     val amount: BigDecimal
)
