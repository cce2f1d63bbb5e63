/*
 * Holds the state of the web payment screen. getPayUrl starts the repository request, and the
 * result arrives on payUrl or error for the fragment to observe.
 */
package payment.actions

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import payment.data.PaymentRepository
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch

class OnlyWebViewTelvaVexViewModel(
    val paymentRepository: PaymentRepository,
    val navigator: Navigator
) : BaseViewModel() {
    val payUrl = SingleLiveEvent<String>()
    val error = SingleLiveEvent<String>()

    /** The screen's request in onCreate: the provider's page for the service and amount (GetPayUrlContinuation). */
    fun getPayUrl(amount: BigDecimal, service: String, loanGuid: String?) {
        // The named arguments pick the suspend extension overload. viewModelScope cancels the
        // request if the view model is cleared first.
        viewModelScope.launch { getPayUrl(amount = amount, paymentService = service, loanGuid = loanGuid) }
    }

}
