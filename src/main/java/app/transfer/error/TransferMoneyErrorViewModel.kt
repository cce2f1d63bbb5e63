package app.transfer.error

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import transfererror.TransferErrorType

class TransferMoneyErrorViewModel(
    val navigator: Navigator,
) : BaseViewModel() {

    /**
     * GENERIC_OOPS goes back one screen; every other error type pops to the root.
     */
    fun handleError(errorType: TransferErrorType) {
        when (errorType) {
            TransferErrorType.GENERIC_OOPS -> navigator.navigate(NavigationCommand.Back)
            else -> navigator.navigate(NavigationCommand.PopToRoot)
        }
    }
}
