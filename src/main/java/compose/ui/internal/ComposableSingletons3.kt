/*
 * Caches one composable lambda that, unless Compose lets it skip, calls T0.F_2.a with fixed
 * arguments and the current composer.
 */
package compose.ui.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3 {
    // Default divider content.
    @JvmField
    val `lambda-3`: ComposableLambda = composableLambdaInstance(
        -711844679, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            // Skipped only when the low two changed bits equal 2 and the composer is skipping.
            composer.skipToGroupEnd()
        } else {
            T0.F_2.a(null, 0.0f, 0L, composer, 0, 7)
        }
    }
}
