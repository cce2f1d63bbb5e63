package app.navigation2

import androidx.navigation.NavHostController

// Shared callback; kind 0, the one the promo-code flow uses, closes the failure and returns to a fresh list.
class UpdateProgressAction(
    private val kind: Int,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        PaymentCodeScreen.navigateToList(navController)
    }
}
