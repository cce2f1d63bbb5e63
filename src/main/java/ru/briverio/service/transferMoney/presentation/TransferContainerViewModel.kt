package ru.briverio.service.transferMoney.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.payment.service.ServiceInfo
import app.product.ProductUseCase

class TransferContainerViewModel(
    val navigator: Navigator,
    val productUseCase: ProductUseCase,
) : ViewModel() {

    /**
     * Starts on Details without a reload request.
     */
    val screenState = MutableLiveData<Screen>(Screen.Details(false))
    val cardInfoState = MutableLiveData<ServiceInfo>()

    var isInFlight = false
    var shouldReloadData: Boolean = false

    var pendingCardInfo: ServiceInfo? = null

    /** What the card page observes and sets (TransferMoneyCardFragment): a back press and a continue for it, whether
     * its back is enabled, and that the forms are to be loaded anew after a transfer. */
    val backPressEvent = MutableLiveData<Unit>()
    val continueEvent = MutableLiveData<Unit>()
    var isBackEnabled: Boolean = true
    var shouldUpdateForms: Boolean = false

    fun handleBackPress() {
        // Back presses are ignored while isInFlight is set.
        if (isInFlight) return

        when (screenState.value) {
            Screen.Idle -> {
                // The reload flag is handed over once, then reset.
                screenState.value = Screen.Details(shouldReloadData)
                shouldReloadData = false
            }
            else -> {
                // Any other state, including null, pops to the root.
                navigator.navigate(NavigationCommand.PopToRoot)
            }
        }
    }

    sealed interface Screen {
        object Idle : Screen
        data class Details(val shouldReloadData: Boolean) : Screen
    }
}
