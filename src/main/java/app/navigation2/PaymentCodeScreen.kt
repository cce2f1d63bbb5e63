package app.navigation2

import androidx.navigation.NavHostController

/** Routes of the promo-code flow that several callbacks share. */
object PaymentCodeScreen {

    /** Opens the list anew, dropping the entries above and including the old list (it loads the codes again). */
    fun navigateToList(navController: NavHostController) {
        navController.navigate(LIST, ListNavigationBuilder())
    }
}
