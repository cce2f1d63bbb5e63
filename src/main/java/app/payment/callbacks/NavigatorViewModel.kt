package app.payment.callbacks

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/**
 * Holds a Navigator as a public property and adds nothing else to BaseViewModel.
 */
class NavigatorViewModel(val navigator: Navigator) : BaseViewModel() {

    /** Closes the Polish payment's screens (PaymentStatusPolFragment's toolbar and back): the host goes back. */
    fun closePaymentPolScreen() = navigator.navigate(NavigationCommand.Back)
}
