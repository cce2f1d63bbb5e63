/*
 * Caches one composable lambda that draws nothing; it only skips its group when Compose reports
 * unchanged arguments and allows skipping.
 */
package compose.ui.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    @JvmField
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        -91331245, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
