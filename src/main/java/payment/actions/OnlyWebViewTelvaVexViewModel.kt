package payment.actions

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import payment.data.PaymentRepository

class OnlyWebViewTelvaVexViewModel(
    val paymentRepository: PaymentRepository,
    val navigator: Navigator
) : BaseViewModel() {
    /**
     * Set by getPayUrl: payUrl on success, error with the failure text otherwise.
     */
    val payUrl = SingleLiveEvent<String>()
    val error = SingleLiveEvent<String>()

}
