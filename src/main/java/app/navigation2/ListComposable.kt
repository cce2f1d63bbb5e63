/*
 * Renders the code-list destination. The list screen gets the shared view model, a back callback
 * that sends NavigationCommand.Back through its navigator, and an add callback from
 * CodeListAction.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import lists.CodesListScreen
import app.promo.di.PromoViewModel

class ListComposable(
    private val flow: PromoViewModel,
    private val navController: NavHostController
) {

    @Composable
    fun ListComposable(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onBack = remember(flow) { ViewModelSupplier(0, flow) }
        val onAdd = remember(navController) { CodeListAction(0, navController) }
        CodesListScreen(flow, { onBack() }, onAdd)
    }
}
