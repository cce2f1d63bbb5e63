package app.payment.model3

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/**
 * Value type with three BigDecimal amounts, a date and a flag. Being a data class gives it
 * equality and copy.
 */
data class PeldeRixDomain(
    val amountToPay: BigDecimal,
    val walletAmount: BigDecimal,
    val totalPayment: BigDecimal,
    val date: DateValue,
    val alreadyCreated: Boolean
)
