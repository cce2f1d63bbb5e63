/*
 * Reacts to the user toggling the PeldeBex option on the payment screen by rebuilding the Data2
 * state with the price added or removed. Only a Data2 state is touched, and any other state is
 * left alone. The same price shifts three totals together: amountToPay through PaymentPrice
 * arithmetic, and the nullable paymentSum and graceAmount through add and subtract.
 */
package app.payment.web

import android.widget.CompoundButton
import app.payments.PaymentPrice
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel

class FeeToggleListener(private val fragment: PaymentFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while the user is touching the button, so checked changes made
        // from code do not shift the totals a second time.
        if (buttonView.isPressed) {
            when (val state = fragment.viewModel.screenState.value) {
                is PaymentViewModel.PaymentViewState.Data2 -> {
                    // Adds or removes the card-protect price through PaymentPrice arithmetic,
                    // wrapped as PeldeBexPrice.
                    val newPrices = if (isChecked) {
                        state.payment.amountToPay + PaymentPrice.PeldeBexPrice(state.payment.peldeBexPrice)
                    } else {
                        state.payment.amountToPay - PaymentPrice.PeldeBexPrice(state.payment.peldeBexPrice)
                    }

                    // A null sum stays null, and only present values shift by peldeBexPrice.
                    // For example, 1000 with price 50 becomes 1050 when checked and 1000 again
                    // when unchecked.
                    val newPaymentSum = if (isChecked) {
                        state.payment.paymentSum?.add(state.payment.peldeBexPrice)
                    } else {
                        state.payment.paymentSum?.subtract(state.payment.peldeBexPrice)
                    }

                    // This follows the same rule as paymentSum, so a null graceAmount stays null.
                    val newGraceAmount = if (isChecked) {
                        state.payment.graceAmount?.add(state.payment.peldeBexPrice)
                    } else {
                        state.payment.graceAmount?.subtract(state.payment.peldeBexPrice)
                    }

                    // The copy keeps every other field of payment and sets visibleAmountToPay to
                    // the same value as amountToPay.
                    fragment.viewModel.screenState.j(
                        PaymentViewModel.PaymentViewState.Data2(
                            state.payment.copy(
                                isPeldeBexChecked = isChecked,
                                amountToPay = newPrices,
                                visibleAmountToPay = newPrices,
                                paymentSum = newPaymentSum,
                                graceAmount = newGraceAmount,
                            )
                        )
                    )
                }
                else -> {/* ignore */
                }
            }
        }
    }
}
