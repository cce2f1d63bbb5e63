/*
 * Immutable record of an amount to pay, a wallet amount and a date.
 */
package payment

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class PaymentDue(
    val amountToPay: BigDecimal,
    val walletAmount: BigDecimal,
    val date: DateValue
)
