/*
 * Shows the fail destination as an empty-state screen. Its back callback pops the navigation back
 * stack, and its second callback comes from UpdateProgressAction.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import results.EmptyStateScreen

class FailComposable(
    private val navController: NavHostController
) {

    @Composable
    fun FailComposable(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembered per controller so recomposition reuses the same callbacks.
        val onBack = remember(navController) { DeferredUiAction(0, navController) }
        val onClose = remember(navController) { UpdateProgressAction(0, navController) }
        EmptyStateScreen({ onBack() }, onClose)
    }
}
