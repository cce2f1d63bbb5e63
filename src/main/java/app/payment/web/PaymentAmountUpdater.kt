/*
 * Rebuilds the payment screen state from the amount typed into the input field. The typed amount
 * is parsed and an analytics event is sent. If the screen holds Data2, the amount is split between
 * the existing non-AmountToPay prices and a recomputed AmountToPay, both visibility flags are
 * flipped, and a new Data2 is published. The loading flag is toggled last, in every state.
 */
package app.payment.web

import app.payments.PaymentPrice
import app.payments.TotalPayment
import app.payments.sumAmounts
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel
import java.math.BigDecimal

class PaymentAmountUpdater(
    private val fragment: PaymentFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel: PaymentViewModel = fragment.viewModel
        val textField = fragment.binding.amountInput
        // Text that does not parse as a number becomes 0.0 instead of failing.
        val repaymentAmountDouble = textField.text.toDoubleOrNull()
            ?: 0.0

        val paymentAmount = BigDecimal.valueOf(repaymentAmountDouble)
        val loadingCommands = viewModel.loadingCommands

        trackPaymentEvent("payment_details_shown", viewModel.analyticsTracker)
        val currentScreenState = viewModel.screenState.value
        if (currentScreenState is PaymentViewModel.PaymentViewState.Data2) {
            val currentPayment = currentScreenState.payment
            val currentPaymentAmount = paymentAmount

            // Keeps every price except AmountToPay; collecting into a set drops duplicates.
            val newPurchasedInsurance =
                currentPayment.amountToPay.filter {
                    it !is PaymentPrice.AmountToPay
                }.toSet()
            // Worked example: if sumAmounts gives 150, a typed 1000 yields 850, and a typed 100
            // yields 0 rather than -50.
            val newPaymentAmount =
                (currentPaymentAmount - newPurchasedInsurance.sumAmounts()).coerceAtLeast(BigDecimal.ZERO)

            // The old AmountToPay was filtered out above, so the new list holds exactly one
            // AmountToPay, carrying the recomputed amount.
            val paymentWithDataRefreshed: TotalPayment =
                currentPayment.copy(
                    isInfoVisible = !currentPayment.isInfoVisible,
                    isPeldeBexVisible = !currentPayment.isPeldeBexVisible,
                    amountToPay = newPurchasedInsurance +
                            PaymentPrice.AmountToPay(
                                newPaymentAmount,
                            ),
                )
            viewModel.screenState.value =
                PaymentViewModel.PaymentViewState.Data2(
                    payment = paymentWithDataRefreshed,
                )
        }
        loadingCommands.value = !(loadingCommands.value as Boolean)
    }
}
