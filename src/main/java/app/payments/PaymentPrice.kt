/*
 * Labels a nullable amount as an info, PeldeBex or plain payment price, read through the shared
 * amount.
 */
package app.payments

import java.math.BigDecimal

sealed class PaymentPrice(val amount: BigDecimal?) {

    data class InfoPrice(val amountToPay: BigDecimal?): PaymentPrice(amountToPay)
    data class PeldeBexPrice(val amountToPay: BigDecimal?): PaymentPrice(amountToPay)
    data class AmountToPay(val amountToPay: BigDecimal?): PaymentPrice(amountToPay)
}
