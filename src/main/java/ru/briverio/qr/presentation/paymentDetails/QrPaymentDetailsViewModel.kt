/*
 * Holds the payment details state and turns screen events into navigation: Init stores the
 * merchant name and amount, Back pops the screen, and ProcessPayment runs the use case and then
 * opens a success or an error destination. State lives in a private MutableStateFlow that is
 * exposed read-only as uiState. Init has to arrive before ProcessPayment, because the success
 * arguments read merchantName and amount from the current state.
 */
package ru.briverio.qr.presentation.paymentDetails

import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.utils.StringProvider
import ru.briverio.qr.R
import app.qr.ProcessQrPaymentUseCase

internal class QrPaymentDetailsViewModel(
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val processQrPaymentUseCase: ProcessQrPaymentUseCase,
) : BaseViewModel() {

    sealed class Event {
        object Back : Event()
        data class Init(val merchantName: String, val amount: String) : Event()
        object ProcessPayment : Event()
    }

    /**
     * Until Init arrives, the state is not loading and both texts are empty strings.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val merchantName: String = "",
        val amount: String = "",
    )

    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()
    private val events = MutableSharedFlow<Any>()

    fun onEvent(event: Event) {
        when (event) {
            Event.Back -> navigator.navigate(NavigationCommand.Back)
            Event.ProcessPayment -> processPayment()
            is Event.Init -> mutableState.update { old -> old.copy(merchantName = event.merchantName, amount = event.amount) }
        }
    }

    private fun processPayment() {
        // The work runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to the fragment's view.
        viewModelScope.launch {
            // The loading flag is raised before the use case is called and is cleared only after
            // the chosen navigation call has returned.
            mutableState.update { old -> old.copy(isLoading = true) }

            // Exactly one branch runs. On success, the back-operation fields take merchantName and
            // amount from the state snapshot at that moment, while date, svg and subtitle are
            // passed as empty strings. On error, only the three fixed failure texts are passed.
            processQrPaymentUseCase().fold(
                fnSuccess = {
                    navigator.navigate(
                        NavigationCommand.To(
                            QrPaymentDetailsFragmentDirections.actionPaymentSuccess(
                                title = stringResolver.getString(R.string.operation_success),
                                date = "",
                                svg = "",
                                hint = stringResolver.getString(R.string.operation_success_hint),
                                backOperationDescription = uiState.value.merchantName,
                                backOperationTitle = stringResolver.getString(R.string.operation_success_back_title),
                                backOperationSubtitle = "",
                                backOperationAmount = uiState.value.amount,
                            )
                        )
                    )
                },
                fnError = {
                    navigator.navigate(
                        NavigationCommand.To(
                            QrPaymentDetailsFragmentDirections.actionErrorPayment(
                                title = stringResolver.getString(R.string.operation_failed),
                                message = stringResolver.getString(R.string.operation_failed_message),
                                button = stringResolver.getString(R.string.operation_failed_button),
                            )
                        )
                    )
                },
            )

            // Because this step is in the same coroutine, isLoading returns to false after either
            // branch, once navigation has already been requested.
            mutableState.update { old -> old.copy(isLoading = false) }
        }
    }
}
