/*
 * Fetches a payment link for the web view and routes to the payment status screen. init starts
 * getPayUrl, whose result either lands in urlEvent or sends the user to the failure status.
 * BackPressedHandler feeds backPressEvent.
 */
package app.nav.paymentstatus

import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.NavigationCommand
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import lorvalio.repository.LorvaLioRepository
import ru.briverio.paymentsbg.presentation.PaymentType
import ru.briverio.paymentsbg.presentation.models.PaymentStatusParams
import java.math.BigDecimal

class LorvaLioWebViewViewModel(
    val navigator: Navigator,
    private val paymentRepository: LorvaLioRepository
) :
    BaseViewModel() {

    val backPressEvent = SingleLiveEvent<Unit>()
    val urlEvent = SingleLiveEvent<String>()

    /** The screen's start (LorvaLioWebViewFragment): the payment link for its arguments. */
    fun init(provider: String, amount: BigDecimal, loanGuid: String?) = getPayUrl(provider, amount, loanGuid)

    fun getPayUrl(provider: String, amount: BigDecimal, loanGuid: String?) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        // The repository takes loanGuid before amount.
        viewModelScope.launch {
            paymentRepository.createPaymentIntent(provider, loanGuid, amount).fold({
                // The first fold branch reports the server message, then opens the status screen
                // as failed with the same arguments.
                handleServerErrMsg(it)
                navigateToPaymentStatus(provider, amount, loanGuid)
            }, { it ->
                urlEvent.value = it.link
            })
        }
    }


    /**
     * Always reports failure. The success path builds its own action in LorvaLioWebViewClient.
     */
    fun navigateToPaymentStatus(provider: String, amount: BigDecimal, loanGuid: String?) {
        val action =
            ActionLorvaLioWebViewFragmentToPaymentStatusBgFragment(
                PaymentStatusParams(
                    isSuccess = false,
                    type = PaymentType.PAYMENT
                ),
                provider,
                amount,
                loanGuid
            )
        // Navigation goes through the same navigator that LorvaLioWebViewClient uses for the
        // success path.
        navigator.navigate(NavigationCommand.To(action))
    }

}
