/*
 * Summarises an operation with an optional total, balance and fee, plus a flag.
 */
package payment.models

import java.math.BigDecimal

class OperationSummary(
    val operation: OperationGroup?,
    val total: BigDecimal?,
    val balance: BigDecimal?,
    val flagged: Boolean,
    val fee: BigDecimal?,
)
