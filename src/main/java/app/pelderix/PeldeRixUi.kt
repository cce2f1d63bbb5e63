package app.pelderix

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

/**
 * Amounts use BigDecimal to avoid floating-point rounding; peldeBexInsurance may be null.
 */
data class PeldeRixUi(
    val amountToPay: BigDecimal,
    val walletAmount: BigDecimal,
    val totalPayment: BigDecimal,
    val date: DateValue,
    val alreadyCreated: Boolean,
    val visibleAmount: BigDecimal,
    val isPeldeBexInsuranceChecked: Boolean,
    val peldeBexInsurance: PeldeRixPeldeBexInsurance?
)
