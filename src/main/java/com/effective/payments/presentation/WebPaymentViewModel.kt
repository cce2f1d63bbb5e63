/*
 * Starts a web payment for an amount entered as text and exposes either Initial or a Redirect that
 * carries the page URL, a regex for finalisation URLs and an id. pay parses the amount and calls
 * the use case. A failure goes to errorEvent and navigates back, and a success moves the state to
 * Redirect. The last amount is kept for onRetryClicked. onBackPressed closes the page through
 * finishEvent once a redirect is shown, and otherwise navigates back.
 */
package com.effective.payments.presentation

import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import com.effective.payments.domain.models.PaymentVerifyingDomain
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import app.payment.web.WebPaymentUseCase
import kotlin.text.Regex

class WebPaymentViewModel(
    val navigator: Navigator,
    private val webPaymentUseCase: WebPaymentUseCase
) : BaseViewModel() {


    private val mutableState: MutableStateFlow<WebPaymentState> =
        MutableStateFlow(WebPaymentState.Initial)
    val state: StateFlow<WebPaymentState> = mutableState

    val finishEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<ErrorReason>()

    /**
     * Both flags are read when pay starts: isRedirecting selects "stretch" or null as the second
     * argument, and isLoading is passed through as is.
     */
    var isRedirecting: Boolean = false
    var isLoading: Boolean = false

    /** The amount of the last payment asked for, paid again on retry. */
    private var amount: String? = null

    fun pay(amount: String) {
        // Stored before parsing, so a retry repeats even an amount that failed to parse.
        this.amount = amount
        viewModelScope.launch {
            // Each attempt resets the state to Initial, so an earlier Redirect does not remain
            // while the new request runs.
            mutableState.value = WebPaymentState.Initial
            // toBigDecimalOrNull gives null for text that is not a plain decimal, such as
            // "12,50" or an empty string; the screen then goes back.
            val value: BigDecimal = amount.toBigDecimalOrNull() ?: run {
                navigator.navigate(NavigationCommand.Back)
                return@launch
            }
            webPaymentUseCase.pay(value, if (isRedirecting) "stretch" else null, isLoading)
                .fold(::processFailIntent, ::processSuccessIntent)
        }
    }

    fun onRetryClicked() {
        // Does nothing before the first call to pay.
        amount?.let(::pay)
    }

    private fun processFailIntent(error: ErrorReason) {
        errorEvent.value = error
        navigator.navigate(NavigationCommand.Back)
    }

    private fun processSuccessIntent(domain: PaymentVerifyingDomain) {
        viewModelScope.launch {
            mutableState.value = WebPaymentState.Redirect(domain.url, domain.finalisationUrlPattern, domain.revoId)
        }
    }

    fun onBackPressed() {
        // Once the payment page is shown, back ends the flow through finishEvent instead of
        // navigating.
        if (state.value is WebPaymentState.Redirect) {
            finishEvent.value = Unit
            return
        }
        navigator.navigate(NavigationCommand.Back)
    }

    sealed class WebPaymentState {
        object Initial : WebPaymentState()
        data class Redirect(
            val url: String,
            val finalisationUrlPattern: Regex,
            val revoId: String
        ) : WebPaymentState()
    }
}
