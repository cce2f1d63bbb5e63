package app.navigation2

import androidx.navigation.NavHostController

// Shared callback; kind 0, the one the promo-code flow uses, opens the code entry from the list.
class CodeListAction(
    private val kind: Int,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(ENTER_CODE)
    }
}
