package app.payments

import java.math.BigDecimal
import java.util.LinkedHashSet

/**
 * Checkbox states and enablement may be null, but visibility flags are always set.
 * visibleAmountToPay is a LinkedHashSet, so items keep the order they were added.
 */
data class PaymentInfoUi(
    val paymentDetailsUi: PaymentDetails,
    val isPeldeBexCheckboxChecked: Boolean?,
    val isInfoCheckboxChecked: Boolean?,
    val isPeldeBexCheckboxEnabled: Boolean?,
    val isInfoCheckboxEnabled: Boolean?,

    val isInfoCheckboxVisible: Boolean,
    val isPeldeBexCheckboxVisible: Boolean,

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
