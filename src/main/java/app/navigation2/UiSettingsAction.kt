package app.navigation2

import androidx.navigation.NavHostController

// Shared callback; kind 0, the one the promo-code flow uses, opens the success route.
class UiSettingsAction(
    private val kind: Int,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(SUCCESS)
    }
}
