/*
 * Handles clicks for two kinds of views, chosen by type. For type 0 it treats holder as the
 * payment form binding and data as the payment fragment, starts a payment with a new or saved
 * card, and then marks empty input fields. For any other type it passes the click on to
 * CommentTextHolder.e. The casts throw ClassCastException if holder and data do not match the
 * chosen type.
 */
package app.payment.web

import actions.MessageActionClick
import android.view.View
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.B2pPaymentFragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentTextHolder
import kotlinx.coroutines.launch
import ui.binding4.ExtendedFormBinding
import java.math.BigDecimal

internal class B2pFormClickListener(
    private val holder: Any,
    private val type: Int,
    private val data: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only type 0 takes the payment form path; every other value is treated as the comment
        // holder path.
        if (type == 0) {
            with(data as B2pPaymentFragment) {
                with(holder as ExtendedFormBinding) {
                    // The button is made unclickable before the payment starts, and nothing in
                    // this listener makes it clickable again.
                    actionButton.isClickable = false
                    secondInput.clearFocus()
                    thirdInput.clearFocus()
                    firstInput.clearFocus()
                    // BigDecimal parses the amount string from params, so an empty or non-numeric
                    // amount throws NumberFormatException here, before any payment is launched.
                    val amount = BigDecimal(params.amount)
                    val paymentViewModel = viewModel
                    val peldeRix = params.peldeRix
                    val selectedCardId = paymentViewModel.selectedCardId.value
                    // Int.MAX_VALUE means no saved card is selected
                    if (selectedCardId == Int.MAX_VALUE) {
                        // Both branches launch in viewModelScope, so the payment call outlives the
                        // click and is cancelled only when the view model is cleared.
                        paymentViewModel.viewModelScope.launch {
                            paymentViewModel.payWithNewCard(amount, peldeRix)
                        }
                    } else {
                        paymentViewModel.viewModelScope.launch {
                            paymentViewModel.payWithSavedCard(amount, selectedCardId, peldeRix)
                        }
                    }
                    // Each layout gets a new error only when it has none yet: a blank field gets
                    // the message and a filled one gets null. A layout already showing an error
                    // keeps it, because takeIf returns null and the assignment is skipped.
                    with(binding) {
                        secondInputLayout.takeIf { it.error == null }?.error =
                            if (this@with.secondInput.text.isNullOrBlank()) getString(2132017507) else null
                        firstInputLayout.takeIf { it.error == null }?.error =
                            if (this@with.firstInput.text.isNullOrBlank()) getString(2132017641) else null
                        thirdInputLayout.takeIf { it.error == null }?.error =
                            if (this@with.thirdInput.text.isNullOrBlank()) getString(2132017507) else null
                    }
                }
            }
        } else {
            // Non-zero types pass the holder, the click data and the clicked view to
            // CommentTextHolder.e.
            CommentTextHolder.e(holder as CommentTextHolder, data as MessageActionClick, v)
        }
    }
}
