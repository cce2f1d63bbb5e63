/*
 * Service option value; data class equality compares all six fields, including flags.
 */
package app.payment2

import java.math.BigDecimal

data class ServiceInfoDomain(
    val type: String,
    val title: String,
    val description: String,
    val amount: BigDecimal,
    val active: Boolean,
    val default: Boolean
)
