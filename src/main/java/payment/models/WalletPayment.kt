/*
 * Describes a wallet payment: the amount to pay and its date.
 */
package payment.models

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

class WalletPayment(
    val amountToPay: BigDecimal,
    walletAmount: BigDecimal,
    val date: DateValue,
)
