/*
 * Keeps one lambda per button variant, created once with the object. Each lambda draws its button
 * composable with no arguments.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

object ButtonComposableCache {
    val primaryButtonLambda: @Composable () -> Unit = @Composable { PrimaryButton() }
    val secondaryButtonLambda: @Composable () -> Unit = @Composable { SecondaryButton() }
    val tertiaryButtonLambda: @Composable () -> Unit = @Composable { TertiaryButton() }
    val disabledButtonLambda: @Composable () -> Unit = @Composable { DisabledButton() }
}
