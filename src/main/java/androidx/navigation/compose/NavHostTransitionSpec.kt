/*
 * Builds the ContentTransform for each animated switch between back-stack entries and keeps a
 * z-index per entry in the shared progressByRoute map, keyed by entry id. An entry still on the
 * back stack gets the caller's enter and exit transitions, with a z-index one below or one above
 * the previous entry's, depending on whether the navigator is popping. An entry no longer on the
 * stack gets no animation and a z-index of 0.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class NavHostTransitionSpec(
    private val progressByRoute: MutableMap<String, Float>,
    private val composeNavigator: ComposeNavigator,
    private val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    private val backStack: State<List<NavBackStackEntry>>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {

    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        return if (backStack.value.contains(transition.initialState)) {
            // Starts from the value stored for the initial entry, or 0 when none is stored. For
            // example, a stored 2 gives 3 on a push and 1 on a pop, and the target id is then
            // mapped to that result.
            var progress = progressByRoute.getOrElse(transition.initialState.id) { 0f }
            progressByRoute.getOrPut(transition.initialState.id) { 0f }
            // Showing the same entry again keeps its value unchanged.
            if (transition.targetState.id == transition.initialState.id) {
                // nothing to do
            } else if (composeNavigator.isPop.value) {
                progress--
            } else {
                progress++
            }
            progressByRoute[transition.targetState.id] = progress
            ContentTransform(enterTransition(transition), exitTransition(transition), progress)
        } else {
            ContentTransform(EnterTransition.None, ExitTransition.None, 0f)
        }
    }
}
