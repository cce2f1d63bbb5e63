/*
 * Renders the code-entry destination. It gives the entry screen the shared view model, an
 * EnterCodeAction, a back callback, and a callback that navigates to the FAIL route.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.promo.di.PromoViewModel
import app.screens.EnterCodeScreen

class EnterCodeComposable(
    private val flow: PromoViewModel,
    private val step: Step,
    private val navController: NavHostController
) {

    @Composable
    fun EnterCodeComposable(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembering on these keys keeps the same callback objects across recompositions; they
        // are rebuilt only when a key changes.
        val onNext = remember(step, flow, navController) { EnterCodeAction(flow, step, navController) }
        val onBack = remember(navController) { UiSettingsAction(0, navController) }
        val onFail = remember(navController) { UiActionTask(0, navController) }
        EnterCodeScreen(flow, onNext, onBack, { onFail() })
    }
}
