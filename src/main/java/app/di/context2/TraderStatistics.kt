/*
 * Holds trader statistics as plain values: amounts, balances, a date, an optional hint list, an
 * expand flag and payment services.
 */
package app.di.context2

import app.message3.HintMessage
import java.math.BigDecimal
import lorvalio.repository.PaymentService
import org.threeten.bp.LocalDate as DateValue

class TraderStatistics(
    val amount: BigDecimal?,
    val payBalance: BigDecimal?,
    val storedBalance: BigDecimal?,
    val date: DateValue?,
    fields: List<HintMessage>?,
    val expand: Boolean,
    val data: List<PaymentService>,
) {
    /**
     * Stores the constructor's fields list as categories, which is null when fields is null.
     */
    val categories: List<HintMessage>? = fields
}
