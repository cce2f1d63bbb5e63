package app.transfer.error

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class TransferMoneyErrorViewModel(
    val navigator: Navigator,
) : BaseViewModel() {

    /**
     * GENERIC_OOPS goes back one screen; every other error type pops to the root.
     */
    fun handleError(errorType: CommandRepository) {
        when (errorType) {
            CommandRepository.GENERIC_OOPS -> navigator.navigate(NavigationCommand.Back.instance)
            else -> navigator.navigate(NavigationCommand.PopToRoot.instance)
        }
    }
}
