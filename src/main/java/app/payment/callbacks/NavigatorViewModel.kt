package app.payment.callbacks

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/**
 * Holds a Navigator as a public property and adds nothing else to BaseViewModel.
 */
class NavigatorViewModel(val navigator: Navigator) : BaseViewModel() {

    /** Leaves the Polish payment's status screen (PaymentStatusPolFragment's toolbar and back). */
    fun closePaymentPolScreen() = navigator.navigate(NavigationCommand.Back)
}
