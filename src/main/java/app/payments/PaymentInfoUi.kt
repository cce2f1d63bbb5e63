/*
 * Holds the payment screen's state: the underlying PaymentDetails, the checked, enabled and
 * visible flags for the PeldeBex and info options, and the amounts derived from them.
 */
package app.payments

import java.math.BigDecimal
import java.util.LinkedHashSet

data class PaymentInfoUi(
    val paymentDetailsUi: PaymentDetails,
    val isPeldeBexChecked: Boolean?,
    val isInfoChecked: Boolean?,
    val isPeldeBexEnabled: Boolean?,
    val isInfoEnabled: Boolean?,

    val isInfoVisible: Boolean,
    val isPeldeBexVisible: Boolean,

    val peldeBexPrice: BigDecimal?,
    val pureAmountToPay: BigDecimal?,
    val peldeBexDescription: String?,
    val purePaymentSum: BigDecimal?,
    val amountToPay: Set<PaymentPrice>,
    val visibleAmountToPay: LinkedHashSet<PaymentPrice>,

    val paymentSum: BigDecimal?,
    val pureGraceAmount: BigDecimal?,
    val graceAmount: BigDecimal?,
    val deepOverdueAmount: BigDecimal?
)
