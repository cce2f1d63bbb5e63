/*
 * View model of the payment web view screen. It holds the navigator and the payment repository,
 * and it exposes two one-shot events. goToPayment is a suspend function, so it must be called from
 * a coroutine.
 */
package app.payment.callbacks

import app.di.factories3.PaymentPolRepository
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import java.math.BigDecimal
import ru.briverio.paymentspol.presentation.PaymentType
import ru.briverio.paymentspol.presentation.models.PaymentStatusParams

class PaymentPolWebViewViewModel(
    val navigator: Navigator,
    val paymentRepository: PaymentPolRepository,
) : BaseViewModel() {

    /**
     * DashboardObserver with id 0 sets this to Unit.
     */
    val payResult = SingleLiveEvent<Unit>()

    val payUrl = SingleLiveEvent<String>()

    /** Creates the payment: its provider page's address goes to payUrl, a failure to payResult. */
    suspend fun goToPayment(amount: BigDecimal, loanGuid: String?) = GetPayUrlCoroutine(this, amount, loanGuid).getPayUrl()


    /**
     * Opens the status screen with success false. PaymentWebViewClient passes true when only the
     * success address is reached.
     */
    fun openPaymentStatus() {
        navigator.navigate(
            NavigationCommand.To(
                ActionPaymentPolWebViewFragmentToPaymentStatusPolFragment(
                    PaymentStatusParams(false, PaymentType.PAYMENT)
                )
            )
        )
    }
}
