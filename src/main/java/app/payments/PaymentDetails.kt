/*
 * Carries the amounts, current date, hint options, overdue provider and flags for one payment;
 * only graceAmount and the two flags are non-null.
 */
package app.payments

import app.message3.HintMessage
import app.payments.mapping.PaymentProvider
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class PaymentDetails(
    val pureAmount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val amountWithFine: BigDecimal?,
    val currentDate: DateValue?,
    val options: List<HintMessage>?,
    val isRescheduleAvailable: Boolean,
    val overdueInfo: PaymentProvider?,
    val graceAmount: BigDecimal,
    val isEarlyPaymentAllowed: Boolean,
    val deepOverdueAmount: BigDecimal?,
    val extraAmount: BigDecimal?,
)
