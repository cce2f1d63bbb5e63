/*
 * Turns transfer error events into commands on the injected Navigator and holds no state of its
 * own.
 */
package app.transfer.error

import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import ru.briverio.service.transferMoney.presentation.error.TransferErrorAction
import transfererror.TransferErrorType

class TransferMoneyErrorViewModel(
    val navigator: Navigator,
) : BaseViewModel() {

    fun handleError(errorType: TransferErrorType) {
        // GENERIC_OOPS steps back with NavigationCommand.Back. Every other TransferErrorType,
        // including any added later, issues PopToRoot.
        when (errorType) {
            TransferErrorType.GENERIC_OOPS -> navigator.navigate(NavigationCommand.Back)
            else -> navigator.navigate(NavigationCommand.PopToRoot)
        }
    }

    /** The error page's back leaves it; its support button opens the support chat. */
    fun handleAction(action: TransferErrorAction) {
        when (action) {
            TransferErrorAction.OnBackPressed -> navigator.navigate(NavigationCommand.Back)
            // Support goes through BackDeeplink with DeepLinkTarget.SupportChat rather than
            // through a plain navigation to the chat.
            TransferErrorAction.ContactSupport -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.SupportChat))
        }
    }
}
