/*
 * Holds the amount, days until due, current date and available variants for rescheduling a
 * payment.
 */
package app.payments

import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class ReschedulePaymentState(
    val amount: BigDecimal?,
    val daysUntilDue: Int,
    val currentDate: DateValue,
    val availableOptionUis: List<ReschedulePaymentVariantUi>,
)
