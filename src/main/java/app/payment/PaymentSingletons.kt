/*
 * Keeps one shared lambda that renders EmptyStateContent as default content.
 */
package app.payment

import androidx.compose.runtime.Composable

internal object PaymentSingletons {
    val defaultContent: @Composable () -> Unit = { EmptyStateContent() }
}
