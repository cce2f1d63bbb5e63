/*
 * Immutable summary with a paid flag, where the group, amount and fee may each be null.
 */
package payment

import java.math.BigDecimal

class OperationSummary(
    val operation: OperationGroup?,
    val amount: BigDecimal?,
    val isPaid: Boolean,
    val fee: BigDecimal?
)
