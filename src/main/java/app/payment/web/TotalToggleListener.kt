/*
 * Reacts to the user toggling the additional information option. It shifts amountToPay, paymentSum
 * and graceAmount by paymentDetailsUi.peldeBexPrice, then stores the result as a new Data2 with
 * isInfoChecked set. Finally it reports the new checked value to the view model. Totals change
 * only in a Data2 state, but the report is sent for any state.
 */
package app.payment.web

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.payments.PaymentPrice
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel
import kotlinx.coroutines.launch

class TotalToggleListener(private val fragment: PaymentFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(toggle: CompoundButton, isChecked: Boolean) {
        // Changes made from code leave isPressed false and are ignored entirely, including the
        // report below.
        if (!toggle.isPressed) return

        when (val state = fragment.viewModel.screenState.value) {
            is PaymentViewModel.PaymentViewState.Data2 -> {
                val newPrices = if (isChecked) {
                    // The price is read from paymentDetailsUi.peldeBexPrice but wrapped as
                    // InfoPrice, which sets it apart from the fee toggle.
                    state.payment.amountToPay + PaymentPrice.InfoPrice(state.payment.paymentDetailsUi.peldeBexPrice)
                } else {
                    state.payment.amountToPay - PaymentPrice.InfoPrice(state.payment.paymentDetailsUi.peldeBexPrice)
                }

                // A null paymentSum or graceAmount stays null, and present ones shift by the same
                // price as amountToPay.
                val newPaymentSum = if (isChecked) {
                    state.payment.paymentSum?.add(state.payment.paymentDetailsUi.peldeBexPrice)
                } else {
                    state.payment.paymentSum?.subtract(state.payment.paymentDetailsUi.peldeBexPrice)
                }

                val newGraceAmount = if (isChecked) {
                    state.payment.graceAmount?.add(state.payment.paymentDetailsUi.peldeBexPrice)
                } else {
                    state.payment.graceAmount?.subtract(state.payment.paymentDetailsUi.peldeBexPrice)
                }


                fragment.viewModel.screenState.j(
                    PaymentViewModel.PaymentViewState.Data2(
                        state.payment.copy(
                            isInfoChecked = isChecked,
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


        val viewModel = fragment.viewModel
        // This is launched in the view model's scope after the state update and is not awaited.
        viewModel.viewModelScope.launch {
            viewModel.sendAddingInformation(isChecked)
        }

    }
}
