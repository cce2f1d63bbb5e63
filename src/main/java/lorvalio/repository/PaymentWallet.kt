package lorvalio.repository

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * The dashboard's billing as LorvaLioViewModel reads it: the amount due and its date (null without a billing).
 */
class PaymentWallet(
    val amountToPay: BigDecimal?,
    val date: LocalDate?,
)
