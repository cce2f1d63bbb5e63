/*
 * One described amount, as listed in an operation's details.
 */
package app.payment2

import java.math.BigDecimal

class PaymentLine(
    val description: String,
    val amount: BigDecimal
)
