/*
 * Adapts a navigation back-stack entry into a composable body. invoke either skips the group, or
 * takes the composable content stored on the entry's ComposeNavigator.Destination and calls it
 * with the held AnimatedContentScope, the entry, the composer and a fixed flag value.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class NavHostEntryContent(
    val destination: NavBackStackEntry,
    val stateHolder: AnimatedContentScope
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A composable lambda takes the composer and the change flags as trailing arguments
            @Suppress("UNCHECKED_CAST")
            val content = (destination.destination as ComposeNavigator.Destination).content as Any
                    as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
            content.invoke(
                stateHolder,
                destination,
                composer,
                72
            )
        }
    }
}
