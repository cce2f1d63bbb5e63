/*
 * Holds one limit entry; only the limit amount can be reassigned.
 */
package app.payment.model2

import java.math.BigDecimal

open class PaymentLimit(
    val limitId: Int,
    val period: Int,
    var limit: BigDecimal,
    val isActive: Boolean,
)
