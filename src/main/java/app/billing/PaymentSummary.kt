/*
 * Holds nullable payment amounts, a date and hint messages, plus a non-null active flag.
 */
package app.billing

import app.message3.HintMessage
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class PaymentSummary(
    val principal: BigDecimal?,
    val interest: BigDecimal?,
    val total: BigDecimal?,
    val details: DateValue?,
    val items: List<HintMessage>?,
    val active: Boolean,
)
