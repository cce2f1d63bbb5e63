/*
 * Immutable line item that pairs a text description with an amount.
 */
package payment

import java.math.BigDecimal

class PaymentItem(
    val description: String,
    val amount: BigDecimal
)
