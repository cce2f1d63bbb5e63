package certbuyresult

import app.navigation.NavigationCommand
import app.service.NavigatedFragment

/**
 * The view model of the gift card buy result (CertBuyResultFragment), scoped to the gift card graph. A failed
 * purchase is started again from the card's detail, whose graph-scoped view model still holds the chosen card,
 * face and term.
 */
class CertBuyViewModel : NavigatedFragment() {

    fun startCertBuy() {
        navigator.navigate(NavigationCommand.Back)
    }
}
