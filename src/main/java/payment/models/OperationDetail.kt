/*
 * Holds one line of an operation: its description and its amount.
 */
package payment.models

import java.math.BigDecimal

class OperationDetail(
    val description: String,
    val amount: BigDecimal,
)
