package paymentstatus

import app.navigation.NavigationCommand
import app.ui.bridges.SingleLiveEvent

/**
 * The initializer of LorvaLioViewModel's `lazyLoanLoader`: the screen's navigation events, which
 * LorvaLioFragment hands to its navigator.
 */
class LoanLoader : () -> SingleLiveEvent<NavigationCommand> {
    override fun invoke() = SingleLiveEvent<NavigationCommand>()
}
