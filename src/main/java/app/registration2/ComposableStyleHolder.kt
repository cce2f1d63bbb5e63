/*
 * Holds one composable lambda, built once from ComposeBodyLambda and shared through the companion.
 */
package app.registration2

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableStyleHolder {
    companion object {
        val composableStyle = composableLambdaInstance(-8964642, false, ComposeBodyLambda())
    }
}
