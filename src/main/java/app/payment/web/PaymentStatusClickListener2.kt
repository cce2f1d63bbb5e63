/*
 * Handles clicks on the payment status screen. For a STRETCH payment it deep-links to Services.
 * Otherwise a Success or Fail state navigates back, an Idle state starts loading the payment
 * status, and any other state ignores the click.
 */
package app.payment.web

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import com.effective.payments.presentation.PaymentStatusFragment
import com.effective.payments.presentation.PaymentStatusViewModel
import com.effective.payments.presentation.PaymentType
import kotlinx.coroutines.launch

class PaymentStatusClickListener2(
    private val fragment: PaymentStatusFragment,

) : View.OnClickListener {

    override fun onClick(view: View) {

        if (fragment.args.paymentStatusParams.type == PaymentType.STRETCH) {
            fragment.viewModel.navigator.navigate(
                NavigationCommand.DeepLink(
                    DeepLinkTarget.Services,
                )
            )
        } else {

            val viewModel = fragment.viewModel
            val paymentId = fragment.args.paymentStatusParams.id

            val current = viewModel.mutableState.value
            val isEnabled =
                current is PaymentStatusViewModel.PaymentStatusState.Success ||
                        current is PaymentStatusViewModel.PaymentStatusState.Fail
            if (isEnabled) {
                viewModel.navigator.navigate(
                    NavigationCommand.Back,
                )
            } else {

                if (current is PaymentStatusViewModel.PaymentStatusState.Idle) {
                    // Launching in viewModelScope ties the load to the view model, not the view,
                    // so it outlives the fragment's view and is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        loadPaymentStatusAction(viewModel, paymentId)
                    }
                }
            }
        }
    }
}
