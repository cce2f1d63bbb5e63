package com.effective.payments.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.bridges.SingleLiveEvent
import com.effective.payments.domain.models.PaymentVerifyingDomain
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.NavigationCommand
import navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import app.payment.web.WebPaymentUseCase
import kotlinx.coroutines.launch

class WebPaymentViewModel(
    private val navigator: Navigator,
    private val webPaymentUseCase: WebPaymentUseCase,
    private val isRedirecting: Boolean,
    private val isLoading: Boolean?
) : ViewModel() {

    sealed class WebPaymentState {
        object Initial : WebPaymentState()
        class Redirect(val url: String, val finalisationUrlPattern: String, val revoId: String) : WebPaymentState()
    }

    private val mutableState = MutableStateFlow<WebPaymentState>(WebPaymentState.Initial)
    val state: WebPaymentState
        get() = mutableState.value

    val errorEvent = SingleLiveEvent<ErrorReason>()

    fun pay(amount: String) {
        viewModelScope.launch {
            // Each attempt starts from Initial, so an earlier Redirect is not left showing while
            // the new request runs.
            mutableState.value = WebPaymentState.Initial
            // BigDecimal(amount) throws NumberFormatException for text that is not a plain
            // decimal, such as "12,50" or an empty string.
            webPaymentUseCase.pay(BigDecimal(amount), if (isRedirecting) "stretch" else null, isLoading)
                .fold(::processFailIntent, ::processSuccessIntent)
        }
    }

    /**
     * The error is published before navigating back, so observers get it even as the screen
     * closes.
     */
    private fun processFailIntent(error: ErrorReason) {
        errorEvent.value = error
        navigator.navigate(NavigationCommand.Back)
    }

    private fun processSuccessIntent(domain: PaymentVerifyingDomain) {
        viewModelScope.launch {
            mutableState.value = WebPaymentState.Redirect(domain.url, domain.finalisationUrlPattern, domain.revoId)
        }
    }
}
