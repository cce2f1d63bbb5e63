/*
 * Holds four cached composable lambdas with empty bodies, each built once when the object
 * initializes; only lambda-2d is public, and JvmField exposes it as a static field.
 */
package compose.ui.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons2 {
    private val `lambda-2`: ComposableLambda = composableLambdaInstance(
        1519764251, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            // changed and 3 == 2 means the low two bits report no change; only then, and only
            // while the composer is skipping, is the group skipped, otherwise the empty body just
            // runs.
            composer.skipToGroupEnd()
        }
    }

    private val `lambda-2b`: ComposableLambda = composableLambdaInstance(
        836907051, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    private val `lambda-2c`: ComposableLambda = composableLambdaInstance(
        -297736342, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-2d`: ComposableLambda = composableLambdaInstance(
        1545895435, false
    ) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
