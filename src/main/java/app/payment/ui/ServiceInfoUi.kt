/*
 * Holds a service entry with a non-null amount and two flags.
 */
package app.payment.ui

import java.math.BigDecimal

data class ServiceInfoUi(
    val type: String,
    val title: String,
    val description: String,
    val amount: BigDecimal,
    val active: Boolean,
    val default: Boolean
)
