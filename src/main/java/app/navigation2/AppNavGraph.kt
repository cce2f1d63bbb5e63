/*
 * Registers the four promo-code screens as composable destinations, each keyed by one of the route
 * strings below. The object stands in wherever a NavGraphBuilder lambda is expected. Each invoke
 * builds one content holder per route from the shared view model, step and controller.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.promo.di.PromoViewModel

internal const val LIST = "LIST"
internal const val ENTER_CODE = "ENTER_CODE"
internal const val SUCCESS = "SUCCESS"
internal const val FAIL = "FAIL"

class AppNavGraph(
    private val flow: PromoViewModel,
    private val step: Step,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Holders are created outside the composable lambdas, so one instance serves every
        // recomposition and every visit to that route.
        val listContent = ListComposable(flow, navController)
        builder.composable(LIST) {
            listContent.ListComposable(this, it)
        }
        val enterCodeContent = EnterCodeComposable(flow, step, navController)
        builder.composable(ENTER_CODE) {
            enterCodeContent.EnterCodeComposable(this, it)
        }
        val successContent = SuccessComposable(navController)
        builder.composable(SUCCESS) {
            successContent.SuccessComposable(this, it)
        }
        val failContent = FailComposable(navController)
        builder.composable(FAIL) {
            failContent.FailComposable(this, it)
        }
    }
}
