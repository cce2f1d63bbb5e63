/*
 * One payment schedule row for the UI; amounts are exact BigDecimal values, and guid, minAmount
 * and amountForGracePeriod may be null.
 */
package app.pelderix

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

data class PaymentScheduleUi(
    val date: DateValue,
    val amount: BigDecimal,
    val paymentType: SchedulePaymentType,
    val payable: Boolean,
    val isBnpl: Boolean,
    val guid: String?,
    val minAmount: BigDecimal?,
    val amountForGracePeriod: BigDecimal?,
    val haveGracePeriod:Boolean,
    val isUnified:Boolean
)
