/*
 * Aggregates a payment's history, nullable amount breakdown, limit, flags and offered services;
 * nothing is computed here.
 */
package app.payment2

import java.math.BigDecimal

class PaymentSummary(
    val history: OperationHistory?,
    val totalAmount: BigDecimal?,
    val fee: BigDecimal?,
    val commission: BigDecimal?,
    val discount: BigDecimal?,
    val tax: BigDecimal?,
    val isEnabled: Boolean,
    val limit: BigDecimal?,
    val isDefault: Boolean,
    val services: List<ServiceInfoDomain>
)
