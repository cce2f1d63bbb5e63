/*
 * Groups operation details under a date, together with an amount.
 */
package payment.models

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

class OperationGroup(
    date: DateValue,
    val amount: BigDecimal,
    val operationDetails: ArrayList<OperationDetail>,
)
