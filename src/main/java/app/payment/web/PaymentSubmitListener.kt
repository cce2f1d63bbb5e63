/*
 * Handles two kinds of clicks chosen by listenerType. Type 0 reads the payment screen's amount
 * field and, once it parses, starts navigation to the screen for the chosen payment provider. Any
 * other type opens a card document through its view holder. For payments, processAmount reads the
 * current screen state and navigates only from a Data2 state, passing the amount and whether card
 * protection applies.
 */
package app.payment.web

import android.view.View
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel
import app.payments.mapping.PaymentProvider
import app.navigation.NavigationCommand
import com.effective.payments.R
import conditions.DocumentsAdapter
import kotlinx.coroutines.launch
import logging.Logger
import ru.briverio.core.utils.showToast
import ru.briverio.service.virtualCard.data.entity.CardDocumentType as CardDocType

/**
 * Click listener shared by the payment screen's pay button (type 0) and the card documents list.
 */
class PaymentSubmitListener(
    private val owner: Any,
    private val listenerType: Int,
    private val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (listenerType) {
            0 -> {
                val fragment = owner as PaymentFragment
                val paymentProvider = argument as PaymentProvider?
                val amount = fragment.binding.currencyInput.text.toString().toDoubleOrNull()
                if (amount == null) {
                    fragment.requireContext().showToast(
                        fragment.getString(R.string.payment_error_invalid_amount)
                    )
                } else {
                    // The amount is passed as a Double's string form, so an input of 100 travels
                    // on as "100.0".
                    processAmount(
                        amount.toString(),
                        fragment.viewModel,
                        paymentProvider
                    )
                }
            }

            else -> {
                val holder = owner as DocumentsAdapter.DocumentViewHolder
                val document = argument as CardDocType
                // Only the document's kind is passed to the holder's openDocument callback.
                holder.openDocument.invoke(document.kind)
            }
        }
    }

    private fun processAmount(
        amount: String,
        viewModel: PaymentViewModel,
        paymentProvider: PaymentProvider?
    ) {
        val navigator = viewModel.navigator
        // launch returns at once, so the navigation below does not wait for sendAddingInformation
        // to finish.
        viewModel.viewModelScope.launch {
            viewModel.sendAddingInformation()
        }
        val viewModelState = viewModel.screenState
        val state = viewModelState.value
        if (state is PaymentViewModel.PaymentViewState.Data2) {
            // Both flags must be exactly true, and null on either one counts as unchecked.
            val isProtectCardChecked =
                state.payment.isPeldeBexEnabled == true && state.payment.isPeldeBexChecked == true

            // Each provider maps to its own directions object built from the same two arguments. A
            // null provider is only logged, and nothing navigates.
            when (paymentProvider) {
                PaymentProvider.Best2Pay -> {
                    val permissionsCheckerFragment =
                        PaymentToB2pPaymentDirections(amount, isProtectCardChecked)
                    navigator.navigate(NavigationCommand.To(permissionsCheckerFragment))
                }

                PaymentProvider.Best2PayWeb -> {
                    val webPaymentFragment =
                        PaymentToJaltaRexDirections(amount, isProtectCardChecked)
                    navigator.navigate(NavigationCommand.To(webPaymentFragment))
                }

                PaymentProvider.Qiwi -> {
                    val phoneEntryFragment =
                        PaymentToWebPaymentDirections(amount, isProtectCardChecked)
                    navigator.navigate(NavigationCommand.To(phoneEntryFragment))
                }

                null -> {
                    Logger.log("Provider is null")
                }
            }
        }
    }
}
