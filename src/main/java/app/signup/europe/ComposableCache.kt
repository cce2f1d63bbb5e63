/*
 * Holds one shared composable lambda wrapping ComposableBlockContent, created once when the object
 * is first used.
 */
package app.signup.europe

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableCache {
    val content = composableLambdaInstance(-1207995695, false, ComposableBlockContent())
}
