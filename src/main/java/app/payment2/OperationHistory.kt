/*
 * Immutable record of one dated operation: its amount and itemised lines.
 */
package app.payment2

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class OperationHistory(
    val date: DateValue,
    val amount: BigDecimal,
    val operationDetails: ArrayList<PaymentLine>
)
