/*
 * Shows the success destination. Both callbacks, LazyViewModelProvider and ProviderAction with
 * kind 0, call PaymentCodeScreen.navigateToList on the controller, so continue and close do the
 * same thing.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import results.SuccessScreen

class SuccessComposable(
    private val navController: NavHostController
) {

    @Composable
    fun SuccessComposable(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onContinue = remember(navController) { LazyViewModelProvider(0, navController) }
        val onClose = remember(navController) { ProviderAction(0, navController) }
        SuccessScreen({ onContinue() }, { onClose() })
    }
}
