package com.effective.payments.presentation

import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import app.payment.web.WebPaymentUseCase
import kotlin.text.Regex

class WebPaymentViewModel(
    private val navigator: Navigator,
    private val webPaymentUseCase: WebPaymentUseCase
) : BaseViewModel() {


    /**
     * The state starts as Initial, so back navigates until a Redirect is set.
     */
    private val mutableState: MutableStateFlow<WebPaymentState> =
        MutableStateFlow(WebPaymentState.Initial)
    val state: StateFlow<WebPaymentState> = mutableState

    val finishEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<ErrorReason>()

    private var isRedirecting: Boolean = false
    private var isLoading: Boolean = false

    /**
     * While a Redirect is showing, back fires finishEvent instead of navigating. In any other
     * state the navigator goes back.
     */
    fun onBackPressed() {
        if (state.value is WebPaymentState.Redirect) {
            finishEvent.j(Unit)
            return
        }
        navigator.join(NavigationCommand.Back)
    }

    sealed class WebPaymentState {
        object Initial : WebPaymentState()
        class Redirect(
            val url: String,
            val finalisationUrlPattern: Regex,
            val revoId: String
        ) : WebPaymentState()
    }
}
